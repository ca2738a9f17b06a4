/*
 * Mutable speed sample with an optional limit for a vehicle, stamped with a random localId and its
 * creation time. A shared EMPTY sentinel is recognised by isNoneSpeed.
 */
package app.obd.model;

import java.util.UUID;

public class VehicleSpeedDO {
    /**
     * One shared instance with public mutable fields, so any change to it is seen by every user of
     * EMPTY.
     */
    public static final VehicleSpeedDO EMPTY = new VehicleSpeedDO();
    public String localId = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public float value;
    public String vehicleId;
    public float limit;

    // Check current state is equal with None Value
    public boolean isNoneSpeed() {
        // True for EMPTY and for any sample built with the no-arg constructor, since value
        // defaults to 0 and vehicleId to null; a zero speed that has a vehicle id does not count
        // as none.
        return this.value == 0 && this.vehicleId == null;
    }

    public VehicleSpeedDO() {
    }

    public VehicleSpeedDO(String vehicleId, float value) {
        this();
        this.value = value;
        this.vehicleId = vehicleId;
    }

    public VehicleSpeedDO(String vehicleId, float value, float limit) {
        this(vehicleId, value);
        this.limit = limit;
    }

    @Override
    public String toString() {
        // limit is not included in the text.
        return "VehicleSpeedDO{"
                + "localId='" + localId + '\''
                + ", timestamp=" + timestamp
                + ", vehicleId='" + vehicleId + '\''
                + ", value=" + value
                + '}';
    }
}
