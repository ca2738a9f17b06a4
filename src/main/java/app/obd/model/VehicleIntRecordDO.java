/*
 * Mutable int record for a vehicle; each instance gets a random UUID localId and its creation time
 * in epoch milliseconds.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleIntRecordDO {
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public String vehicleId;
    public int value;

    public VehicleIntRecordDO() {
    }

    public VehicleIntRecordDO(String vehicleId, int value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }
}
