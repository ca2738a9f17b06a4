/*
 * Gson-mapped page of IssueOfferResult offers, with the same paging counters as the issue history
 * page.
 */
package us.tallerio.entity.safety

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import us.tallerio.db.model.safety.IssueOfferResult

class MyOfferListResult : Serializable {
    /**
     * Nullable here, unlike the history page's list, so callers must null-check before iterating.
     */
    @SerializedName("datas")
    var datas: List<IssueOfferResult>? = null
    @SerializedName("pageNo")
    var pageNo: Int = 0
    @SerializedName("pageSize")
    var pageSize: Int = 0
    var rowCount: Int = 0
    @SerializedName("skip")
    var skip: Int = 0
    @SerializedName("totalPages")
    var totalPages: Int = 0
}
