/*
 * Describes one firmware image for a device: its name, current and latest versions, byte size,
 * release note, status, type tag, download location and signature. The short constructor sets only
 * the name, current version, status and type, and leaves the rest null or zero until setters run.
 * The long constructor sets everything except updateTip. getFirmwareSizeStr() formats the stored
 * byte count for display through CommonUtil.
 */
package us.tallerio.zus.cam.data;

import androidx.annotation.StringRes;

import us.tallerio.util.CommonUtil;
import us.tallerio.zus.app.domain.device.DeviceType;

public class FirmwareInfo {

    /**
     * Integer codes for how strongly an update is suggested, ranging from none to required.
     */
    public static final int UPDATE_TIP_NONE = 0;
    public static final int UPDATE_TIP_OPTIONAL = 1;
    public static final int UPDATE_TIP_REQUIRED = 2;

    /**
     * Values for the type field that tell Wi-Fi firmware apart from Bluetooth firmware.
     */
    public static final String TYPE_WIFI = "FIRMWARE_TYPE_WIFI";
    public static final String TYPE_BT = "FIRMWARE_TYPE_BT";

    private DeviceType deviceType;
    private String firmwareName;
    private String firmwareCurrentVersion;
    private String firmwareLatestVersion;
    private long firmwareSize;
    private String firmwareReleaseNote;
    private int status;
    /**
     * Android string resource id for the update message; it stays 0 until setUpdateTip() is
     * called, because neither constructor sets it.
     */
    private @StringRes
    int updateTip;
    private String type;
    private String downloadUrl;

    /**
     * Minimal form: deviceType, latest version, size, release note, download URL and signature
     * stay unset (null or 0).
     */
    public FirmwareInfo(String firmwareName, String firmwareCurrentVersion, int status, String type) {
        this.firmwareName = firmwareName;
        this.firmwareCurrentVersion = firmwareCurrentVersion;
        this.status = status;
        this.type = type;
    }

    public FirmwareInfo(DeviceType deviceType, String firmwareName, String firmwareCurrentVersion, String firmwareLatestVersion, long firmwareSize, String firmwareReleaseNote, int status, String type, String downloadUrl, String signature) {
        this.deviceType = deviceType;
        this.firmwareName = firmwareName;
        this.firmwareCurrentVersion = firmwareCurrentVersion;
        this.firmwareLatestVersion = firmwareLatestVersion;
        this.firmwareSize = firmwareSize;
        this.firmwareReleaseNote = firmwareReleaseNote;
        this.status = status;
        this.type = type;
        this.downloadUrl = downloadUrl;
        this.signature = signature;
    }

    private String signature;
    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFirmwareCurrentVersion() {
        return firmwareCurrentVersion;
    }

    public String getFirmwareLatestVersion() {
        return firmwareLatestVersion;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public String getFirmwareReleaseNote() {
        return firmwareReleaseNote;
    }

    public long getFirmwareSize() {
        return firmwareSize;
    }

    /**
     * Appends " MB" to whatever CommonUtil.byteToMB returns for the stored byte count; if the size
     * was never set, it passes 0.
     */
    public String getFirmwareSizeStr() {
        long sizeInByte = firmwareSize;
        return CommonUtil.byteToMB(sizeInByte) + " MB";
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getUpdateTip() {
        return updateTip;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFirmwareCurrentVersion(String firmwareCurrentVersion) {
        this.firmwareCurrentVersion = firmwareCurrentVersion;
    }

    public void setFirmwareLatestVersion(String firmwareLatestVersion) {
        this.firmwareLatestVersion = firmwareLatestVersion;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public void setFirmwareReleaseNote(String firmwareReleaseNote) {
        this.firmwareReleaseNote = firmwareReleaseNote;
    }

    public void setFirmwareSize(long firmwareSize) {
        this.firmwareSize = firmwareSize;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Expects a string resource id, as the annotation declares to lint checks.
     */
    public void setUpdateTip(@StringRes int updateTip) {
        this.updateTip = updateTip;
    }
}
