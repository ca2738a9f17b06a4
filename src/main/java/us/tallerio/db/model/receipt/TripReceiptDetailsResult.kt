/*
 * Holds one trip receipt as Gson fills it from JSON, keyed by the snake_case names in the
 * annotations. Missing numbers default to zero and missing text to null. The same eleven values
 * can then be copied into a ReceiptDetailsResult.
 */
package us.tallerio.db.model.receipt

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TripReceiptDetailsResult(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("vehicle_id")
    var vehicleId: String? = null,
    @SerializedName("source")
    var source: Int = 0,
    @SerializedName("source_id")
    var sourceId: String? = null,
    @SerializedName("receipt_type")
    var receiptType: Int = 0,
    @SerializedName("amount")
    var amount: Double = 0.toDouble(),
    @SerializedName("origin_image_path")
    var originImagePath: String? = null,
    @SerializedName("thumbnail_image_path")
    var thumbnailImagePath: String? = null,
    @SerializedName("create_time")
    var createTime: Long = 0,
    @SerializedName("update_time")
    var updateTime: Long = 0) : Serializable {

    fun toReceiptDetailsResult(): ReceiptDetailsResult {
        // Arguments are passed by position in field order, so adding or reordering fields here
        // means matching the ReceiptDetailsResult parameter order too.
        return ReceiptDetailsResult(id, userId, vehicleId, source, sourceId,
            receiptType, amount, originImagePath, thumbnailImagePath, createTime, updateTime)
    }

}
