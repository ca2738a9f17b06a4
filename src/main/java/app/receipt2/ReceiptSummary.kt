/*
 * Gson-mapped receipt summary; nothing here checks totalAmount against the category amounts.
 */
package app.receipt2

import com.google.gson.annotations.SerializedName

class ReceiptSummary(
        @SerializedName("title") var title:String? = null,
        @SerializedName("totalAmount") var totalAmount:Double = 0.0,
        @SerializedName("categoryList") var categoryList:List<ReceiptCategoryAmount>? = null
)
