/*
 * Gson-mapped pair of an insurance carrier name and its service phone number.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InsuranceCompanyInfo : Serializable {
    @SerializedName("carrier")
    var carrier: String? = null
    @SerializedName("serviceTel")
    var serviceTel: String? = null
}
