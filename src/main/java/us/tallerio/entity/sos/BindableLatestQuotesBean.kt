/*
 * Gson-mapped data class holding the current monthly price, a description and a list of carrier
 * quotes. Both it and the nested Quote get value-based equals, hashCode, copy and toString.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BindableLatestQuotesBean(@SerializedName("currentMonthlyPrice")
                                    var currentMonthlyPrice: Double? = null,
                                    @SerializedName("desc")
                                    var desc: String? = null,
                                    @SerializedName("quoteList")
                                    var quoteList: List<Quote>? = null) : Serializable {


    /**
     * One carrier offer with its monthly price, yearly savings and two URLs. It must be
     * Serializable for the outer quoteList to serialize.
     */
    data class Quote(@SerializedName("carrierName")
                     var carrierName: String? = null,
                     @SerializedName("monthlyPrice")
                     var monthlyPrice: Double? = null,
                     @SerializedName("url")
                     var url: String? = null,
                     @SerializedName("detailUrl")
                     var detailUrl: String? = null,
                     @SerializedName("yearlySavings")
                     var yearlySavings: Double? = null) : Serializable
}
