/*
 * Gson payload pairing a quote id with the reason it is ignored.
 */
package app.quote

import com.google.gson.annotations.SerializedName

data class QuoteIgnoreDO(
    @SerializedName("quoteId")
    val quoteId: String,
    @SerializedName("ignoreReason")
    val ignoreReason: String
)
