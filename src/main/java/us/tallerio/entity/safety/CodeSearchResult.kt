/*
 * Gson-mapped record of one code lookup, which IssuesHistoryResult pages as a list. Every field is
 * nullable, so missing JSON keys leave null.
 */
package us.tallerio.entity.safety

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CodeSearchResult : Serializable {
    @SerializedName("createTime")
    var createTime: Long? = null
    @SerializedName("obdCode")
    var obdCode: String? = null
    @SerializedName("obdTitle")
    var obdTitle: String? = null
    @SerializedName("sourceId")
    var sourceId: String? = null
}
