/*
 * Gson-mapped vehicle description. Constructor arguments are copied into mutable properties, and
 * each property is serialized under the JSON key named in its annotation.
 */
package app.obd.model

import com.google.gson.annotations.SerializedName

/**
 * isCompatible and vehicleYear have no defaults, so every caller must pass them, while the text
 * fields default to empty strings.
 */
class VehicleInfo(
    vehicleId: String = "",
    isCompatible: Boolean,
    vin: String = "",
    serviceMode: String = "",
    ecuProtocol: String = "",
    vehicleYear: Int,
    vehicleMake: String = "",
    vehicleModel: String = "",
) {
    @SerializedName("vehicleId")
    var vehicleId: String = ""

    @SerializedName("isCompatible")
    var isCompatible: Boolean = false

    @SerializedName("vin")
    var vin: String = ""

    @SerializedName("serviceMode")
    var serviceMode: String = ""

    @SerializedName("ecuProtocol")
    var ecuProtocol: String = ""

    @SerializedName("vehicleYear")
    var vehicleYear: Int = 0

    @SerializedName("vehicleMake")
    var vehicleMake: String = ""

    @SerializedName("vehicleModel")
    var vehicleModel: String = ""

    /**
     * The constructor parameters are not properties, so this block is what stores them. It runs
     * after the property initializers above and overwrites their defaults.
     */
    init {
        this.vehicleId = vehicleId
        this.isCompatible = isCompatible
        this.vin = vin
        this.serviceMode = serviceMode
        this.ecuProtocol = ecuProtocol
        this.vehicleYear = vehicleYear
        this.vehicleMake = vehicleMake
        this.vehicleModel = vehicleModel
    }
}
