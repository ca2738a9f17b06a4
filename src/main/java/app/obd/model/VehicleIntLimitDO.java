/*
 * Mutable int reading with a limit for a vehicle, stamped at construction with a random UUID
 * localId and the current time.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleIntLimitDO {
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public String vehicleId;
    public int value;
    public int limit;

    public VehicleIntLimitDO() {
    }

    /**
     * limit keeps its default of 0 when only this constructor runs.
     */
    public VehicleIntLimitDO(String vehicleId, int value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }

    public VehicleIntLimitDO(String vehicleId, int value, int limit) {
        this(vehicleId, value);
        this.limit = limit;
    }
}
