/*
 * Presents one Coupon for display: its code, its title, a title-with-info line, and its end date
 * formatted as day, short month and year.
 */
package us.tallerio.zus.subscription.data.model

import app.coupon.Coupon
import java.text.SimpleDateFormat
import java.util.Date
import us.tallerio.util.DateFormatCache

class CouponOrder(private val mOrderItemDO: Coupon) {

    private val expireDate: Date
        get() = Date(mOrderItemDO.endedAt)

    private val dateFormatter: SimpleDateFormat by lazy { DateFormatCache.getSimpleDataFormat("dd MMM yyyy") }


    val expireDisplayString: String
        get() = dateFormatter.format(expireDate)

    val couponCode: String
        get() = mOrderItemDO.couponCode

    val title: String
        get() = mOrderItemDO.title

    val subscriptionInfoStr: String
        get() = String.format("%s (%s)", mOrderItemDO.title, mOrderItemDO.info)
}
