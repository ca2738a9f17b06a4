/*
 * One receipt category's amount and type for Gson; unset fields default to null or zero.
 */
package app.receipt2

import com.google.gson.annotations.SerializedName
import annotation.GsonSkip

data class ReceiptCategoryAmount (
        @GsonSkip var name:String? = null,
        @SerializedName("amount") var amount: Double = 0.0,
        @SerializedName("receiptType") var receiptType:Int = 0
        )
