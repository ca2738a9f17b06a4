/*
 * Keeps a camera's latest voltage, charge voltage and link flags, and turns them into a battery
 * fraction and a single display state through BatteryUtil. update() is the usual way in, and it
 * clears both voltages to -1 whenever Bluetooth is down. isVoltageAvailable() reads -1 as having
 * no reading.
 */
package us.tallerio.zus.cam.data;

import androidx.annotation.NonNull;

import us.tallerio.zus.app.domain.device.GeneralBCamDevice;
import us.tallerio.zus.cam.domain.BatteryUtil;

public class CamData {
    public static final CamData DEFAULT = new CamData();

    /**
     * -1 means no reading; the value stays until a setter or a connected update() replaces it.
     */
    private int voltage = -1;
    private int chargeVoltage = -1;
    private boolean bleConnected = false;
    private boolean wifiConnected = false;

    public int getChargeVoltage() {
        return chargeVoltage;
    }

    public float getPower() {
        return BatteryUtil.getBatteryPower(voltage);
    }

    /**
     * Checks run in priority order: fully charged beats charging, charging beats low battery, and
     * only then does the Bluetooth flag choose connected or disconnected. Example: chargeVoltage
     * 200 with voltage 700 is not full under either firmware rule, but 200 exceeds the charging
     * threshold, so CHARGING wins even though 700 is a low voltage.
     */
    public GeneralBCamDevice.BCamState getState() {
        if (isFullyCharged()) {
            return GeneralBCamDevice.BCamState.FULLYCHARGED;
        } else if (isCharging()) {
            return GeneralBCamDevice.BCamState.CHARGING;
        } else if (isLowBattery()) {
            return GeneralBCamDevice.BCamState.LOWBATTERY;
        } else if (isBleConnected()) {
            return GeneralBCamDevice.BCamState.CONNECTED;
        } else {
            return GeneralBCamDevice.BCamState.DISCONNECTED;
        }
    }

    public int getVoltage() {
        return voltage;
    }

    public boolean isBleConnected() {
        return bleConnected;
    }

    public boolean isCharging() {
        return BatteryUtil.isCharging(this.chargeVoltage);
    }

    public boolean isFullyCharged() {
        return BatteryUtil.isFullyCharged(voltage, chargeVoltage);
    }

    public boolean isLowBattery() {
        return BatteryUtil.isLowBattery(this.voltage);
    }

    public boolean isVoltageAvailable() {
        return voltage != -1;
    }

    public boolean isWifiConnected() {
        return wifiConnected;
    }

    public void setChargeVoltage(int currentChargeVoltage) {
        this.chargeVoltage = currentChargeVoltage;
    }

    public void setVoltage(int currentVoltage) {
        this.voltage = currentVoltage;
    }

    @NonNull
    @Override
    public String toString() {
        return "CamDataDO{" +
                "voltage=" + voltage +
                ", chargeVoltage=" + chargeVoltage +
                ", wifiConnected=" + wifiConnected +
                '}';
    }

    /**
     * Both flags are stored as given, but the voltages are kept only while Bluetooth is connected.
     * Otherwise both reset to -1, so isVoltageAvailable() becomes false and isLowBattery() returns
     * false because it requires a positive voltage.
     */
    public void update(int voltage, int chargeVoltage, boolean bleConnected, boolean wifiConnected) {
        this.bleConnected = bleConnected;
        this.wifiConnected = wifiConnected;
        if (bleConnected) {
            this.voltage = voltage;
            this.chargeVoltage = chargeVoltage;
        } else {
            this.voltage = -1;
            this.chargeVoltage = -1;
        }
    }
}
