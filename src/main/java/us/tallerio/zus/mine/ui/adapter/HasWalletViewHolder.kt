package us.tallerio.zus.mine.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.ViewIds
import us.tallerio.zus.mine.data.model.WalletBO

class HasWalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up on each bind and not cached; only the name and the addressWithEllipsis
     * text are shown.
     */
    fun setData(walletBO: WalletBO) {
        itemView.findViewById<TextView>(ViewIds.id.tv_wallet_name).text = walletBO.name
        itemView.findViewById<TextView>(ViewIds.id.tv_wallet_address).text = walletBO.addressWithEllipsis
    }
}
