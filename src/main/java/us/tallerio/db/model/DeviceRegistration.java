/*
 * Plain Gson-mapped holder for one device's registration details: push token, user, installation,
 * app and system information. It does not extend RealmObject, so it is built and serialized rather
 * than stored.
 */
package us.tallerio.db.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistration {
    /**
     * Starts as an empty string, not null, so Gson's default output still carries this key before
     * a token is set.
     */
    @SerializedName("deviceToken")
    public String deviceToken = "";

    /**
     * Also defaults to an empty string, like deviceToken.
     */
    @SerializedName("userId")
    public String userId = "";

    @SerializedName("installationId")
    public String installationId;

    @SerializedName("deviceType")
    public String deviceType;

    @SerializedName("appIdentifier")
    public String appIdentifier;

    @SerializedName("appName")
    public String appName;

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("localeIdentifier")
    public String localeIdentifier;

    /**
     * Marked nullable: unlike the two defaulted fields above, it may be left unset.
     */
    @SerializedName("amplitudeDeviceId")
    @Nullable
    public String amplitudeDeviceId;

    @SerializedName("pushType")
    public String pushType;

    @SerializedName("systemSoftwareVersion")
    public String systemSoftwareVersion;

    @SerializedName("systemModelName")
    public String systemModelName;

}
