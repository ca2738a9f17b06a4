/*
 * Models one membership card for a member and vehicle, mapped field by field from JSON. Apart from
 * plain storage it offers two derived views: a vehicle label built from year, make and model, and
 * an expiry check against the device clock.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MemberShipCardResponse : Serializable {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("productCode")
    var productCode: String? = null
    @SerializedName("memberNumber")
    var memberNumber: String? = null
    @SerializedName("memberSince")
    var memberSince: String? = null
    @SerializedName("effectiveDate")
    var effectiveDate: Long? = null
    @SerializedName("expirationDate")
    var expirationDate: Long? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("vehicleYear")
    var vehicleYear: String? = null
    @SerializedName("vehicleMake")
    var vehicleMake: String? = null
    @SerializedName("vehicleModel")
    var vehicleModel: String? = null
    @SerializedName("servicePhone")
    var servicePhone: String? = null
    @SerializedName("memberStatus")
    var memberStatus: Int? = null
    @SerializedName("vehicleVin")
    var vehicleVin: String? = null
    @SerializedName("company")
    var company: String? = null
    @SerializedName("plan")
    var plan: String? = null
    @SerializedName("notes")
    var notes: String? = null
    @SerializedName("vehicleId")
    var vehicleId: String? = null
    @SerializedName("cardStatus")
    var cardStatus: Int? = null

    /**
     * Joins the three values with single spaces and no null checks. Year "2019", make null and
     * model "Civic" gives "2019 null Civic".
     */
    fun getVehicleDisplayName(): String = "$vehicleYear $vehicleMake $vehicleModel"

    /**
     * Compares expirationDate with System.currentTimeMillis(), so it is read as epoch
     * milliseconds. A missing date becomes 0, so a card with no expiration date always counts as
     * expired.
     */
    fun isExpiration(): Boolean = (expirationDate ?: 0L) < System.currentTimeMillis()

    /**
     * Lists all nineteen properties, and null ones print as null.
     */
    override fun toString(): String {
        return "MemberShipCardResponse(id=$id, productCode=$productCode, memberNumber=$memberNumber, memberSince=$memberSince, effectiveDate=$effectiveDate, expirationDate=$expirationDate, firstName=$firstName, lastName=$lastName, vehicleYear=$vehicleYear, vehicleMake=$vehicleMake, vehicleModel=$vehicleModel, servicePhone=$servicePhone, memberStatus=$memberStatus, vehicleVin=$vehicleVin, company=$company, plan=$plan, notes=$notes, vehicleId=$vehicleId, cardStatus=$cardStatus)"
    }
}
