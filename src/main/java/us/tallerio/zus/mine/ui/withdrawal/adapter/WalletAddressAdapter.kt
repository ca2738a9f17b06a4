/*
 * Lists wallets, showing each one's name, shortened address, a check mark when it is checked, and
 * an optional icon shared by all rows. A tap on a row is reported to the adapter's
 * itemClickCallBack as the row's bound position. Each holder forwards taps through its own
 * callback, which reads the adapter's callback at tap time.
 */
package us.tallerio.zus.mine.ui.withdrawal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.model.WalletBO

class WalletAddressAdapter(private val walletBOList: List<WalletBO>, private val drawableRes: Int) : RecyclerView.Adapter<WalletAddressAdapter.WalletAddressViewHolder>() {

    /**
     * Can be set or replaced after holders exist, since each holder's forwarder reads this
     * property when the tap happens.
     */
    var itemClickCallBack: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return walletBOList.size
    }

    override fun onBindViewHolder(holder: WalletAddressViewHolder, position: Int) {
        holder.bindData(walletBOList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_address, parent, false)
        val viewHolder = WalletAddressViewHolder(view, drawableRes)
        // The lambda reads the adapter's field at tap time, not when the holder is created, so a
        // later assignment still reaches existing rows.
        viewHolder.itemClickCallBack = {itemClickCallBack?.invoke(it)}
        return viewHolder
    }

    class WalletAddressViewHolder(itemView: View, private val drawableRes: Int) : RecyclerView.ViewHolder(itemView) {
        var itemClickCallBack: ((Int) -> Unit)? = null
        /**
         * Null until the first bindData, so a tap before binding is ignored. After binding it
         * holds the position from the last bind, not a live adapter position.
         */
        private var position: Int? = null

        init {
            itemView.setOnClickListener { handleItemClick(this, it) }
        }

        private fun handleItemClick(holder: WalletAddressViewHolder, view: View) {
            if (null != holder.position) {
                holder.itemClickCallBack?.invoke(holder.position!!)
            }
        }

        fun bindData(walletBO: WalletBO, position: Int) {
            this.position = position
            itemView.findViewById<TextView>(R.id.tvWalletName).text = walletBO.name
            itemView.findViewById<TextView>(R.id.tvWalletAddress).text = walletBO.addressWithEllipsis
            if (walletBO.isChecked) {
                itemView.findViewById<ImageView>(R.id.ivCheckMark).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivCheckMark).visibility = View.GONE
            }

            // A value of 0 leaves the icon from the row layout unchanged.
            if (drawableRes != 0) {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(drawableRes)
            }
        }
    }

}
