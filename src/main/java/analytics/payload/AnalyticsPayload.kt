/*
 * Carries a batch of vehicle events plus device and app descriptors. Gson maps each property to
 * the JSON key named in its @SerializedName, and a key missing from the input leaves its property
 * null.
 */
package analytics.payload

import com.google.gson.annotations.SerializedName

import event.VehicleEvent

class AnalyticsPayload {

    @SerializedName("events")
    var events: List<VehicleEvent>? = null

    @SerializedName("deviceType")
    var deviceType: String? = null

    @SerializedName("deviceIdentifier")
    var deviceIdentifier: String? = null

    @SerializedName("deviceOs")
    var deviceOs: String? = null

    @SerializedName("appType")
    var appType: String? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("appTimezone")
    var appTimezone: String? = null

    @SerializedName("appLanguage")
    var appLanguage: String? = null

}
