/*
 * Mutable float reading with a range end for a vehicle; field initializers give each instance a
 * random UUID localId and a creation-time timestamp.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleFloatRangeDO {
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public String vehicleId;
    public float value;
    public float rangeEnd;

    public VehicleFloatRangeDO() {
    }

    /**
     * rangeEnd keeps its default of 0 when only this constructor runs.
     */
    public VehicleFloatRangeDO(String vehicleId, float value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }

    public VehicleFloatRangeDO(String vehicleId, float value, float rangeEnd) {
        this(vehicleId, value);
        this.rangeEnd = rangeEnd;
    }
}
