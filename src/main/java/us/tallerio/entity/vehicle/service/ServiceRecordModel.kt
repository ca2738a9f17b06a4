/*
 * Carries one vehicle service record with its receipts and task details, mapped to JSON by Gson
 * under the names given. Every field except diy is nullable and starts as null, so a key missing
 * from the JSON leaves that field null.
 */
package us.tallerio.entity.vehicle.service

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO

class ServiceRecordModel : Serializable {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("vehicleId")
    var vehicleId: String? = null
    @SerializedName("serviceDate")
    var serviceDate: Long? = null
    @SerializedName("serviceOdometer")
    var serviceOdometer: Double? = null
    @SerializedName("serviceShop")
    var serviceShop: String? = null
    @SerializedName("totalCost")
    var totalCost: Double? = null
    @SerializedName("notes")
    var notes: String? = null
    /**
     * A non-null Int that starts at 0 and stays 0 when the key is missing from the JSON.
     */
    @SerializedName("diy")
    var diy: Int = 0
    @SerializedName("receiptList")
    var receiptList: List<ReceiptDetailsResult>? = null
    @SerializedName("taskDetailList")
    var taskDetailList: MutableList<VehicleServiceTaskDO>? = null
}
