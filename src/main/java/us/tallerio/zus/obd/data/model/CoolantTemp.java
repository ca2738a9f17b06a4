/*
 * Wraps one coolant temperature record, keeps its time as a Date and reports the reading in
 * Celsius or Fahrenheit. NULL_VALUE is a shared placeholder with no record, recognized by identity
 * in isNull. Its value getters and compareTo read the record, so check isNull before calling them.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.obd.model.VehicleIntRecordDO;
import us.tallerio.zus.obd.data.model.unit.TempUnit;
import us.tallerio.zus.util.NullableValue;

public class CoolantTemp implements NullableValue, Comparable<CoolantTemp> {

    public final static CoolantTemp NULL_VALUE = new CoolantTemp();
    private VehicleIntRecordDO coolantTempDO;
    private Date createdAt;

    private CoolantTemp() {
    }

    public CoolantTemp(VehicleIntRecordDO coolantTempDO) {
        this.coolantTempDO = coolantTempDO;
        // The record's timestamp is read as milliseconds since the epoch, as Date(long) expects.
        this.createdAt = new Date(coolantTempDO.timestamp);
    }

    public static CoolantTemp zero(String localId) {
        VehicleIntRecordDO coolantTempDO = new VehicleIntRecordDO(localId,0);
        return new CoolantTemp(coolantTempDO);
    }

    public VehicleIntRecordDO getCoolantTempDO() {
        return coolantTempDO;
    }

    public Date getCreateAt() {
        return createdAt;
    }

    public int getValue() {
        // Fahrenheit, truncated toward zero: 90 gives 194, while -18 gives -0.4, which becomes 0.
        return (int)(coolantTempDO.value * 1.8F + 32);
    }

    @Override
    public boolean isNull() {
        return this == NULL_VALUE;
    }

    @Override
    public int compareTo(CoolantTemp o) {
        // Sign of the raw difference, so the result is -1, 0 or 1.
        return (int) (Math.signum(this.coolantTempDO.value - o.coolantTempDO.value));
    }

    public int getValue(@NonNull TempUnit unit) {
        switch (unit) {
            case C:
                // The record holds Celsius and is returned unchanged; every other unit gets the
                // Fahrenheit conversion.
                return coolantTempDO.value ;
            default:
                return (int)(coolantTempDO.value * 1.8F + 32);
        }
    }

}
