package app.vehicle.cache;

import app.db.vehicle.VehicleLastUpdateTime;
import app.time.SimpleDateTime;

/**
 * Wraps the row that says when a vehicle last sent data, its time kept as six separate fields.
 */
public class VehicleLastUpdate {
    private final VehicleLastUpdateTime vehicleLastUpdateTimeDO;

    public VehicleLastUpdate() {
        vehicleLastUpdateTimeDO = new VehicleLastUpdateTime();
    }

    public VehicleLastUpdate(VehicleLastUpdateTime vehicleLastUpdateTimeDO) {
        this.vehicleLastUpdateTimeDO = vehicleLastUpdateTimeDO;
    }

    /**
     * No vehicle and all time fields 0.
     */
    public static VehicleLastUpdate createEmpty() {
        return new VehicleLastUpdate();
    }

    public VehicleLastUpdateTime getVehicleLastUpdateTimeDO() {
        return vehicleLastUpdateTimeDO;
    }

    public String getVehicleId() {
        return vehicleLastUpdateTimeDO.realmGet$vehicle_id();
    }

    public void setVehicleId(String vehicleId) {
        vehicleLastUpdateTimeDO.realmSet$vehicle_id(vehicleId);
    }

    public SimpleDateTime getFakeTime() {
        return SimpleDateTime.createFakeTime(vehicleLastUpdateTimeDO);
    }

    public void setFakeTime(SimpleDateTime time) {
        vehicleLastUpdateTimeDO.realmSet$year(time.getYear());
        vehicleLastUpdateTimeDO.realmSet$month(time.getMonth());
        vehicleLastUpdateTimeDO.realmSet$day(time.getDay());
        vehicleLastUpdateTimeDO.realmSet$hour(time.getHour());
        vehicleLastUpdateTimeDO.realmSet$minute(time.getMinute());
        vehicleLastUpdateTimeDO.realmSet$second(time.getSecond());
    }
}
