/*
 * Holds a device's firmware and hardware version strings, with a shared empty instance that serves
 * as the fallback value.
 */
package us.tallerio.zus.cam.cmd.entity;

import android.text.TextUtils;

public class VersionInfo {

    /**
     * Shared instance built by the no-argument constructor, so both fields are empty and
     * available() returns false for it.
     */
    public static final VersionInfo DEFAULT = new VersionInfo();

    private String firmware = "";
    private String hardware = "";

    public VersionInfo() {
        super();
    }

    public VersionInfo(String firmware, String hardware) {
        this.firmware = firmware;
        this.hardware = hardware;
    }

    /**
     * True only when both strings are non-empty; TextUtils.isEmpty treats null as empty, so a null
     * from the two-argument constructor also counts as unavailable.
     */
    public boolean available() {
        return !(TextUtils.isEmpty(firmware) || TextUtils.isEmpty(hardware));
    }

    public String getFirmware() {
        return firmware;
    }

    public String getHardware() {
        return hardware;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "firmware='" + firmware + '\'' +
                ", hardware='" + hardware + '\'' +
                '}';
    }
}
