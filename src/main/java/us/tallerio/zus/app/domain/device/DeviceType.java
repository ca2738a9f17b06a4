/*
 * Maps each device type string to a factory for its Device model, a display-name string resource
 * and the names it is scanned under. Each constant's first string is its type key and any further
 * strings are its scan names, so BLUETOOTH_CAR has an empty scan-name array. parse and parseIfNull
 * resolve a stored type string back to a constant. attachTo and detachFrom carry a constant
 * through an Intent as its ordinal, so a constant can only be read back with detachFrom after
 * attachTo has put it there.
 */
package us.tallerio.zus.app.domain.device;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.zus.app.domain.interfactor.Device;

public enum DeviceType {
    ZUSTPMS(TpmsDevice::new, R.string.default_tpms,
            "zustpms", "ZUSTPMS"),

    ZUS(ChargerDevice::new, R.string.charger_display_name,
            "zus", "Zus", "ZUS"),

    LCC(ChargerDevice::new, R.string.default_lcc,
            "lcc", "LCC"),

    TPMS(TpmsDevice::new, R.string.default_tpms,
            "tpms", "TPMS"),

    BCAM(GeneralBCamDevice::new, R.string.default_cam,
            "bcam", "ZUSCAM"),

    OBD(ObdV2Device::new, R.string.default_obd,
            "obd", "OBDBLE"),

    DCAM(DcamDevice::new, R.string.default_dcam,
            "dcam", "ZUSDCAM"),

    OBDPRO(ObdV2Device::new, R.string.default_obd_pro,
            "obdpro", "OBDPRO"),

    OBDPUB(ObdDevice2::new, R.string.device_name_obd_pub,
            "obdpub", "OBDII"),

    OBDPUB2(ObdDevice::new, R.string.device_name_vehicle_health_monitor_mini,
            "obdpub2", "OBDLITE"),

    QBD(QbdObdDevice::new, R.string.device_name_qbd,
            "qbd", "QBD"),

    ZUS_FM(HeadUnitDevice::new, R.string.title_bind_zus_hd_car_audio_adapter,
            "zusfm", "ZUSFM"),

    BLUETOOTH_CAR(HeadUnitDevice::new, R.string.bluetooth_head_unit,
            "bluetoothcar"),

    /**
     * NONE has no device model, so createDevice on it always throws IllegalArgumentException.
     */
    NONE((type, deviceDO) -> {
        throw new IllegalArgumentException("no device of type none");
    }, R.string.unknown, "none");

    private DeviceFactory mDeviceCreator;

    private String mType;

    private String[] mDeviceScanName;
    private int mDisplayNameRes;

    /**
     * The resource passed as debugNameRes is the one getDisplayNameRes and getDisplayString later
     * return.
     */
    DeviceType(DeviceFactory deviceCreator, @StringRes int debugNameRes, String type, String... scanNames) {
        mDeviceCreator = deviceCreator;
        mType = type;
        mDeviceScanName = scanNames;
        mDisplayNameRes = debugNameRes;
    }

    /**
     * Never returns null: a string that matches no type, null included, falls back to ZUS.
     */
    public static DeviceType parse(String type) {
        DeviceType deviceType = parseIfNull(type);

        return deviceType == null ? DeviceType.ZUS : deviceType;
    }

    @Nullable
    public static DeviceType parseIfNull(String type) {
        // Checks the constants in declaration order and returns the first whose type key equals
        // the argument; a null argument matches none and gives null.
        for (DeviceType deviceType : DeviceType.values()) {
            if (deviceType.mType.equals(type))
                return deviceType;
        }

        return null;
    }

    /**
     * The fully qualified class name serves as the Intent extra key, so it cannot clash with short
     * keys used elsewhere.
     */
    private static final String name = DeviceType.class.getName();

    public Device createDevice(DeviceDO deviceDO) {
        return mDeviceCreator.create(this, deviceDO);
    }

    public String getType() {
        return mType;
    }

    public String[] getDeviceScanName() {
        return mDeviceScanName;
    }

    @StringRes
    public int getDisplayNameRes() {
        return mDisplayNameRes;
    }

    public String getDisplayString() {
        // Resolves through the ZusApplication singleton, so that instance must already exist.
        return ZusApplication.getInstance().getString(mDisplayNameRes);
    }

    public void attachTo(Intent intent) {
        // Only the ordinal is stored, so the value read back depends on the constant declaration
        // order.
        intent.putExtra(name, ordinal());
    }

    public static DeviceType detachFrom(Intent intent) {
        // A missing extra throws here, so the -1 default below is never used as an index.
        if (!intent.hasExtra(name)) {
            throw new IllegalStateException();
        }

        return DeviceType.values()[intent.getIntExtra(name, -1)];
    }
}
