package voltage;

import us.tallerio.zus.util.DateUtils;

/**
 * The highest voltage of a vehicle on one day; date is the start of that day.
 */
public class VoltageMaxBO {
    public String vehicleId;
    public long date;
    private float voltage;

    public VoltageMaxBO(VoltageMaxDO voltageMaxDO) {
        vehicleId = voltageMaxDO.realmGet$vehicle_id();
        date = voltageMaxDO.realmGet$date();
        voltage = voltageMaxDO.realmGet$voltage();
    }

    private VoltageMaxBO(String vehicleId) {
        this.vehicleId = vehicleId;
        date = DateUtils.getGregorianTimestampZero();
    }

    /** Today's maximum of a vehicle with none stored yet: 0. */
    public static VoltageMaxBO create(String vehicleId) {
        return new VoltageMaxBO(vehicleId);
    }

    /** True once the day this maximum belongs to is over. */
    public boolean isCrossDay() {
        return date != DateUtils.getGregorianTimestampZero();
    }

    public boolean isMaxVoltage(float voltage) {
        return voltage > this.voltage;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }
}
