/*
 * Row holder for one mining balance: bind stores the item, then fills the currency type, avatar
 * image, balance and currency name. The click listener is set once in init and reads the stored
 * item at click time, so a recycled row reports the item it was last bound to.
 */
package us.tallerio.zus.mine.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.model.MiningBalanceBO

class MiningBalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemClickCallback: ((MiningBalanceBO) -> Unit)? = null
    private var miningBalanceBO: MiningBalanceBO? = null

    init {
        itemView.setOnClickListener {
            // A click before the first bind is ignored, since no item is stored yet.
            miningBalanceBO?.let {
                itemClickCallback?.invoke(it)
            }
        }
    }

    fun bind(context: Context, miningBalanceBO: MiningBalanceBO) {
        this.miningBalanceBO = miningBalanceBO
        itemView.findViewById<TextView>(R.id.tvCurrencyType).text = miningBalanceBO.currencyType
        ZusImageLoader.display(context, miningBalanceBO.avatarUrl, itemView.findViewById<ImageView>(R.id.ivAvatar))
        itemView.findViewById<TextView>(R.id.tvBalance).text = miningBalanceBO.balance
        itemView.findViewById<TextView>(R.id.tvCurrencyName).text = miningBalanceBO.currencyName
    }

}
