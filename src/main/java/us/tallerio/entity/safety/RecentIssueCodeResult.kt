/*
 * Gson-mapped record pairing an issue code with the vehicle make, model and year; unset fields
 * stay null.
 */
package us.tallerio.entity.safety

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecentIssueCodeResult : Serializable {
    @SerializedName("issueCode")
    var issueCode: String? = null
    @SerializedName("make")
    var make: String? = null
    @SerializedName("model")
    var model: String? = null
    @SerializedName("year")
    var year: Int? = null
}
