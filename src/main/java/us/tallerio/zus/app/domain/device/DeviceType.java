package us.tallerio.zus.app.domain.device;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent;

/**
 * Callers outside this enum store constant positions through attachTo, so reordering or inserting
 * constants changes which type a stored intent decodes to.
 */
public enum DeviceType {
    ZUSTPMS(TpmsDevice::new, R.string.default_tpms,
            "zustpms", "ZUSTPMS"),

    ZUS(ZusDevice::new, R.string.charger_display_name,
            "zus", "Zus", "ZUS"),

    LCC(ZusDevice::new, R.string.default_lcc,
            "lcc", "LCC"),

    TPMS(TpmsDevice::new, R.string.default_tpms,
            "tpms", "TPMS"),

    BCAM(CamDevice::new, R.string.default_cam,
            "bcam", "ZUSCAM"),

    OBD(ObdDevice::new, R.string.default_obd,
            "obd", "OBDBLE"),

    DCAM(DashCamDevice::new, R.string.default_dcam,
            "dcam", "ZUSDCAM"),

    OBDPRO(ObdProDevice::new, R.string.default_obd_pro,
            "obdpro", "OBDPRO");

    private DeviceCreator mDeviceCreator;

    private String mType;

    private String[] mDeviceScanName;
    private int mDisplayNameRes;

    /**
     * The string resource passed here is the one getDisplayString shows.
     */
    DeviceType(DeviceCreator deviceCreator, @StringRes int debugNameRes, String type, String... scanNames) {
        mDeviceCreator = deviceCreator;
        mType = type;
        mDeviceScanName = scanNames;
        mDisplayNameRes = debugNameRes;
    }

    /**
     * Never returns null: unknown or null input falls back to ZUS.
     */
    public static DeviceType parse(String type) {
        DeviceType deviceType = parseIfNull(type);

        return deviceType == null ? DeviceType.ZUS : deviceType;
    }

    /**
     * Returns null when no constant's type equals the input; a null input also gives null.
     */
    @Nullable
    public static DeviceType parseIfNull(String type) {
        for (DeviceType deviceType : DeviceType.values()) {
            if (deviceType.mType.equals(type))
                return deviceType;
        }

        return null;
    }

    private static final String name = DeviceType.class.getName();

    public ConnectionEvent createDevice(DeviceDO deviceDO) {
        return mDeviceCreator.create(this, deviceDO);
    }

    public String getType() {
        return mType;
    }

    public String[] getDeviceScanName() {
        return mDeviceScanName;
    }

    public String getDisplayString() {
        return ZusApplication.getInstance().getString(mDisplayNameRes);
    }

    /**
     * Stores the ordinal under the class name, so detachFrom only works while the constant order
     * matches the one used when writing.
     */
    public void attachTo(Intent intent) {
        intent.putExtra(name, ordinal());
    }

    /**
     * Throws IllegalStateException when the extra is absent. The -1 default is never read because
     * of the hasExtra check, but an out-of-range stored ordinal would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static DeviceType detachFrom(Intent intent) {
        if (!intent.hasExtra(name)) {
            throw new IllegalStateException();
        }

        return DeviceType.values()[intent.getIntExtra(name, -1)];
    }
}
