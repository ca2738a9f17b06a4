/*
 * Maps store product names to subscription plans, each with its period in milliseconds: 366 and 31
 * days of 86,400,000 ms each.
 */
package us.tallerio.zus.subscription.data.model

import java.util.HashMap

private const val ONE_YEAR_IN_MILLIS: Long = 31622400000
private const val ONE_MONTH_IN_MILLIS: Long = 2678400000

enum class SKU(val value: String, val period: Long) {
    MILEAGE_ANNUAL("mileage_annual", ONE_YEAR_IN_MILLIS), MILEAGE_MONTH("mileage_monthly", ONE_MONTH_IN_MILLIS);

    companion object {
        /**
         * Built once from all entries. fromSkuName returns null for any name not listed.
         */
        var valueSkuMap  = HashMap<String, SKU>().apply {
            for (sku in SKU.values()) {
                put(sku.value, sku)
            }
        }

        fun fromSkuName(skuName: String): SKU? {
            return valueSkuMap[skuName]
        }
    }
}
