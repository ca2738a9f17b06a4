/*
 * Gson-mapped page of CodeSearchResult records, with the paging counters the server reports
 * alongside them.
 */
package us.tallerio.entity.safety

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IssuesHistoryResult : Serializable {
    @SerializedName("pageNo")
    var pageNo: Int = 0
    @SerializedName("pageSize")
    var pageSize: Int = 0
    @SerializedName("rowCount")
    var rowCount: Int = 0
    @SerializedName("skip")
    var skip: Int = 0
    @SerializedName("totalPages")
    var totalPages: Int = 0
    /**
     * Stays an empty list when the key is missing, but an explicit JSON null is still stored
     * through reflection despite the non-null type.
     */
    @SerializedName("datas")
    var datas: List<CodeSearchResult> = emptyList()
}
