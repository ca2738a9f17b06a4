/*
 * Builds the subscription network calls as RxJava Singles through RequestFactory. There is a GET
 * for the coupon code list and a GET for the receipt info. A POST uploads purchase receipts under
 * the receiptList parameter. Both receipt calls parse the response into Subscription2 objects.
 */
package us.tallerio.zus.subscription.data

import app.coupon.Coupon
import app.model3.Subscription2
import io.reactivex.Single
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.subscription.data.model.PurchaseReceipt

object SubscriptionApi {
    fun getCouponCodeOrderList(): Single<List<Coupon>> {
        return RequestFactory.get().url("/zus/coupon_code/list").calls(Coupon::class.java)
    }

    fun getSubscription(): Single<List<Subscription2>> {
        return RequestFactory.get().url("https://api.example/api/v2/receipt/info").calls(Subscription2::class.java)
    }

    fun postReceiptList(receiptList: List<PurchaseReceipt>): Single<List<Subscription2>> {
        // Only the size of the list is logged, never the receipts themselves.
        ZusLogger.zus("订阅" + "postReceiptList:receiptList=${receiptList.size}")
        return RequestFactory.post().url("https://api.example/api/v2/receipt/google").addParams("receiptList", receiptList).calls(Subscription2::class.java)
    }
}
