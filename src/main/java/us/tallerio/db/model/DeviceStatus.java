/*
 * Gson-mapped pair of a device's MAC address and its status string.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

public class DeviceStatus {

    @SerializedName("mac")
    public String macAddress;

    @SerializedName("status")
    public String status;
}
