/*
 * Describes one subscription option for the plan widgets. It pairs display strings for the label,
 * discount, price, original price and monthly price with the SKU that the option buys.
 */
package us.tallerio.zus.subscription.ui.widgets

import androidx.annotation.StringRes
import com.android.billingclient.api.SkuDetails
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.subscription.data.model.SKU

class SubscriptionPlan(
        var label: String,
        val offStr: String,
        val priceStr: String,
        val originalPriceStr: String,
        val monthlyPriceStr: String,
        val SKU: SKU) {

    /**
     * Starts as null, and nothing in this class sets it, so callers attach the billing details
     * after they query them.
     */
    var skuDetails: SkuDetails? = null

    /**
     * Looks up all five string resources through ResourceUtils once, at construction, and keeps
     * the resolved text; of these, only label can be reassigned afterwards.
     */
    constructor(@StringRes labelRes: Int,
                @StringRes offRes: Int,
                @StringRes priceRes: Int,
                @StringRes originalRes: Int,
                @StringRes monthlyRes: Int,
                sku: SKU) : this(ResourceUtils.getString(labelRes),
            ResourceUtils.getString(offRes),
            ResourceUtils.getString(priceRes),
            ResourceUtils.getString(originalRes),
            ResourceUtils.getString(monthlyRes),
            sku)

    companion object {
        const val monthlyPrice = 4.99
        const val yearlyPrice = 59.99
    }
}
