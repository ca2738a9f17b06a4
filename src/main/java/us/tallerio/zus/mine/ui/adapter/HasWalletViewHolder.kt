/*
 * Row holder that shows one wallet's name and its shortened address, looking up both text views by
 * id on every setData call.
 */
package us.tallerio.zus.mine.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.model.WalletBO

class HasWalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(walletBO: WalletBO) {
        itemView.findViewById<TextView>(R.id.tvWalletName).text = walletBO.name
        itemView.findViewById<TextView>(R.id.tvWalletAddress).text = walletBO.addressWithEllipsis
    }
}
