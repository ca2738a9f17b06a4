/*
 * A padded card that shows a product offer's image, title, description and a styled price line.
 * update rebuilds every field from one ProductResultDO, and goneArrow hides the trailing arrow for
 * callers that don't navigate. The price line is a single spannable: the struck-through compare
 * price, the current price in the active colour, then the bucks label and an optional shipping-fee
 * text.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.timeline.utils.SpanStyler

class WidgetOfferProduct @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_product_offers, this, true)
        val paddingSize = resources.getDimensionPixelSize(R.dimen.common_item_margin)
        // The same common item margin is applied on all four sides.
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
    }

    fun goneArrow() {
        findViewById<AppCompatImageView>(R.id.arrow).visibility = View.GONE
    }

    fun update(product: ProductResultDO) {
        ZusImageLoader.display(product.image, findViewById<AppCompatImageView>(R.id.icon))
        findViewById<TextView>(R.id.txt_product_title).text = product.title
        findViewById<TextView>(R.id.txt_product_desc).text = product.description
        // For example, comparePrice 20 and price 15 give a struck "$" plus 20 formatted by
        // formatMoney, a space, then a coloured "$" plus 15 formatted.
        val builder = SpannableStringBuilder()
        SpanStyler.appendWithSpan("$" + NumberFormatUtils.formatMoney(product.comparePrice), builder, StrikethroughSpan())
        builder.append(" ")
        SpanStyler.appendWithSpan("$" + NumberFormatUtils.formatMoney(product.price), builder,
                ForegroundColorSpan(SkinUtils.getColor(context, R.color.active_text_or_icon)))
        builder.append(" ")
        builder.append(
                "${ResourceUtils.getString(R.string.bucks)} ${
                if (product.shippingFee > .0) ResourceUtils.getString(R.string.shipping_fee, NumberFormatUtils.formatMoney(product.shippingFee))
                else ""
                }"
        )
        findViewById<TextView>(R.id.tv_price_content).text = builder
    }
}
