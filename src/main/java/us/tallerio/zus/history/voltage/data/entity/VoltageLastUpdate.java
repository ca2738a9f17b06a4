/*
 * Wraps one stored last-update record: a vehicle id, a voltage, and a date-time split into year to
 * second fields. getTime rebuilds a SimpleDateTime from those six fields and turns it into a
 * timestamp through DateUtil.toTimestamp. updateRecordTime fills the same six fields from
 * SimpleDateTime.createFakeTime. isVoltageChanged compares a new reading with the stored voltage.
 */
package us.tallerio.zus.history.voltage.data.entity;

import app.time.SimpleDateTime;
import app.util.DateUtil;
import app.db.voltage.VoltageLastUpdateTime;

public class VoltageLastUpdate {
    private VoltageLastUpdateTime voltageLastUpdateDO;

    // ---------- constructors ----------

    public VoltageLastUpdate() {
        voltageLastUpdateDO = new VoltageLastUpdateTime();
    }

    public VoltageLastUpdate(VoltageLastUpdateTime lastUpdateTime) {
        voltageLastUpdateDO = lastUpdateTime;
    }

    /**
     * Sets only the vehicle id and a voltage of -1; no time field is written.
     */
    public static VoltageLastUpdate createEmpty(String vehicleId) {
        VoltageLastUpdate latestUpdate = new VoltageLastUpdate();
        latestUpdate.setVehicleId(vehicleId);
        latestUpdate.setVoltage(-1f);
        return latestUpdate;
    }

    // ---------- getters ----------

    public long getTime() {
        SimpleDateTime dateTime = new SimpleDateTime(
                voltageLastUpdateDO.realmGet$year(),
                voltageLastUpdateDO.realmGet$month(),
                voltageLastUpdateDO.realmGet$day(),
                voltageLastUpdateDO.realmGet$hour(),
                voltageLastUpdateDO.realmGet$minute(),
                voltageLastUpdateDO.realmGet$second()
        );
        return DateUtil.toTimestamp(dateTime);
    }

    public float getVoltage() {
        return voltageLastUpdateDO.realmGet$voltage();
    }

    public VoltageLastUpdateTime getVoltageLastUpdateDO() {
        return voltageLastUpdateDO;
    }

    /**
     * Uses exact float inequality, so 12.3 against 12.30001 counts as a change. A NaN argument
     * always counts as a change, because NaN != x is true.
     */
    public boolean isVoltageChanged(float voltage) {
        return voltage != getVoltage();
    }

    // ---------- setters ----------

    public void setVehicleId(String vehicleId) {
        voltageLastUpdateDO.realmSet$vehicle_id(vehicleId);
    }

    public void setVoltage(float voltage) {
        voltageLastUpdateDO.realmSet$voltage(voltage);
    }

    public void updateRecordTime() {
        // All six fields are copied from one SimpleDateTime, so they describe the same instant.
        SimpleDateTime time = SimpleDateTime.createFakeTime();
        voltageLastUpdateDO.realmSet$year(time.getYear());
        voltageLastUpdateDO.realmSet$month(time.getMonth());
        voltageLastUpdateDO.realmSet$day(time.getDay());
        voltageLastUpdateDO.realmSet$hour(time.getHour());
        voltageLastUpdateDO.realmSet$minute(time.getMinute());
        voltageLastUpdateDO.realmSet$second(time.getSecond());
    }
}
