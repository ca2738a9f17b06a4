/*
 * Mutable int reading for a vehicle; each instance gets a random UUID localId and its creation
 * time in epoch milliseconds.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleIntDO {
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public String vehicleId;
    public int value;

    public VehicleIntDO() {
    }

    public VehicleIntDO(String vehicleId, int value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }
}
