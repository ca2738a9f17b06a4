/*
 * Wraps receipt endpoints for deleting, paging, summarising and uploading receipts. Each returns a
 * Single built by a RequestFactory chain of URL, then path or query parameters or a body, then a
 * typed call. Vehicle and time-range arguments go in as query parameters. The paged list also
 * needs ReceiptPageType so its response can be read as a generic page of receipts.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.receipt2.ReceiptSummary
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.RequestFactory

object ReceiptService {

    fun deleteReceipt(id: String): Single<Boolean> {
        return RequestFactory.delete()
                .url("https://api.example/api/v1/receipt/{id}")
                .addPathParams("id", id)
                .call(Boolean::class.java)
    }

    /**
     * Page size is fixed at 12 here, so only pageNo moves through the results.
     */
    fun receiptList(vehicleId: String, startTime: Long, endTime: Long, pageNo: Int): Single<PagesResponseData<ReceiptDetailsResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/receipt/page/list")
                .addParams("vehicleId", vehicleId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", 12)
                .build()
                .call(ReceiptPageType())
    }

    fun receiptSummary(vehicleId: String, startTime: Long, endTime: Long): Single<ReceiptSummary> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/receipt/summary")
                .addParams("vehicleId", vehicleId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .call(ReceiptSummary::class.java)
    }

    fun uploadReceipt(data: ReceiptDetailsResult): Single<ReceiptDetailsResult> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/receipt")
                .addBodyParam(data)
                .call(ReceiptDetailsResult::class.java)
    }

    /**
     * Describes PagesResponseData<ReceiptDetailsResult> at runtime, because a Class object cannot
     * carry a type argument after erasure. It reports no owner type.
     */
    class ReceiptPageType : ParameterizedType {
        override fun getActualTypeArguments() = arrayOf<Type>(ReceiptDetailsResult::class.java)

        override fun getOwnerType() = null

        override fun getRawType() = PagesResponseData::class.java
    }
}
