/*
 * A compound view that inflates account_info_view into itself and displays one MiningBalanceBO.
 * The avatar image is loaded through ZusImageLoader, and the currency type, currency name and
 * styled balance go into three text views.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.mine.data.model.MiningBalanceBO

class AccountInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    init {

        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, this FrameLayout becomes the parent of the inflated
        // layout, so findViewById on this view can reach its children.
        inflater.inflate(R.layout.account_info_view, this, true)


    }

    fun setAccountInfo(context: Context, miningBalanceBO: MiningBalanceBO) {

        // The image is loaded with the context the caller passes in, not with the view's own
        // context.
        ZusImageLoader.display(
                context, miningBalanceBO.avatarUrl, findViewById<ImageView>(R.id.ivWallet))
        findViewById<TextView>(R.id.tvCurrencyType).text = miningBalanceBO.currencyType
        findViewById<TextView>(R.id.tvCurrencyName).text = miningBalanceBO.currencyName
        findViewById<TextView>(R.id.tvBalance).text = miningBalanceBO.balanceWithStyle
    }
}
