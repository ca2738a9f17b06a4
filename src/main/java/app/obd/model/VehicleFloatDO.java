/*
 * Mutable float reading for a vehicle; each instance gets a random UUID localId and its creation
 * time in epoch milliseconds.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleFloatDO {
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public String vehicleId;
    public float value;

    public VehicleFloatDO() {
    }

    public VehicleFloatDO(String vehicleId, float value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }
}
