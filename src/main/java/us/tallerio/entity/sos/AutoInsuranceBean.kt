/*
 * Gson-mapped insurance policy for a user's vehicle, with holder names, terms, premium and service
 * number. isExpiration compares the stored expiration date with the current clock, and toString
 * prints all fields.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoInsuranceBean : Serializable {
    @SerializedName("company")
    var company: String? = null
    @SerializedName("createTime")
    var createTime: Long? = null
    /**
     * isExpiration compares expirationDate with System.currentTimeMillis, so it reads that field
     * as epoch milliseconds.
     */
    @SerializedName("effectiveDate")
    var effectiveDate: Long? = null
    @SerializedName("expirationDate")
    var expirationDate: Long? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("group")
    var group: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("liabilityLimits")
    var liabilityLimits: String? = null
    @SerializedName("notes")
    var notes: String? = null
    @SerializedName("policyNumber")
    var policyNumber: String? = null
    @SerializedName("premium")
    var premium: String? = null
    @SerializedName("serviceTel")
    var serviceTel: String? = null
    @SerializedName("termMonth")
    var termMonth: String? = null
    @SerializedName("updateTime")
    var updateTime: Long? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("vehicleId")
    var vehicleId: String? = null


    /**
     * A null expiration falls back to 0, so a policy without a date counts as expired. For
     * example, expirationDate 1000 and now 5000 gives true. A value equal to now is not yet
     * expired.
     */
    val isExpiration: Boolean
        get() = (this.expirationDate?:0L) < System.currentTimeMillis()

    /**
     * Prints all seventeen fields, including names, policy number and notes, in an order that
     * differs from the declarations.
     */
    override fun toString(): String {
        return "AutoInsuranceBean(company=$company, createTime=$createTime, effectiveDate=$effectiveDate, expirationDate=$expirationDate, firstName=$firstName, group=$group, id=$id, lastName=$lastName, liabilityLimits=$liabilityLimits, notes=$notes, policyNumber=$policyNumber, serviceTel=$serviceTel, updateTime=$updateTime, userId=$userId, vehicleId=$vehicleId, termMonth=$termMonth, premium=$premium)"
    }
}
