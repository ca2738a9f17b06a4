/*
 * Serializable record of a device binding; Gson maps the snake_case JSON keys named in
 * @SerializedName onto public string fields, which stay null when a key is absent.
 */
package us.tallerio.zus.bind.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoundDeviceInfo implements Serializable {

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("vehicle_id")
    public String vehicleId;

    public String requestBindVehicleId;

    @SerializedName("owner_id")
    public String ownerId;

    @SerializedName("owner_email")
    public String ownerEmail;

    @SerializedName("request_user_id")
    public String requestUserId;

    @SerializedName("request_user_email")
    public String requestUserEmail;

}
