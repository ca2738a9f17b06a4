/*
 * Gson-mapped reply to a product submission, holding a result flag and its description text.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class ProductSubmitResult(@SerializedName(value = "resultDesc")
                               var resultDesc: String = "",
                               @SerializedName(value = "resultFlag")
                               var resultFlag: String = "")
