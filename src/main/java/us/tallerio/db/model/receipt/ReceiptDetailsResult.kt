/*
 * Carries the details of one receipt, decoded from JSON by Gson through the SerializedName keys,
 * and can be passed along as Serializable. Being a data class, it gets value-based equality and
 * copy from its constructor properties. Its one method converts it into a
 * TripReceiptDetailsResult.
 */
package us.tallerio.db.model.receipt

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptDetailsResult(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("vehicleId")
    var vehicleId: String? = null,
    @SerializedName("source")
    var source: Int = 0,
    @SerializedName("sourceId")
    var sourceId: String? = null,
    @SerializedName("receiptType")
    var receiptType: Int = 0,
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("originImagePath")
    var originImagePath: String? = null,
    @SerializedName("thumbnailImagePath")
    var thumbnailImagePath: String? = null,
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0
) : Serializable {

    /**
     * Builds a new object from the current field values by named arguments, so a field added to
     * this class is not carried over unless it is added here too.
     */
    fun toTripReceiptDetailsResult() = TripReceiptDetailsResult(
        id = id,
        userId = userId,
        vehicleId = vehicleId,
        source = source,
        sourceId = sourceId,
        receiptType = receiptType,
        amount = amount,
        originImagePath = originImagePath,
        thumbnailImagePath = thumbnailImagePath,
        createTime = createTime,
        updateTime = updateTime
    )
}
