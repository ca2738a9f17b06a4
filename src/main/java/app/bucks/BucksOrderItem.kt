/*
 * Immutable order record read from JSON, holding a payment, an order time, a description and a
 * numeric status.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksOrderItem(
    @SerializedName(value = "payment") val payment: Double = 0.0,
    @SerializedName(value = "orderTime") val orderTime: Long = 0L,
    @SerializedName(value = "desc") val desc: String? = null,
    @SerializedName(value = "status") val status: Int = 0
) {
    /**
     * The printed label is BucksOrdersListItem, not the class name, so log searches must use that
     * label.
     */
    override fun toString(): String {
        return "BucksOrdersListItem(payment=$payment, orderTime=$orderTime, desc=$desc, status=$status)"
    }

}
