/*
 * Recycler adapter for the wallet management list, driven by one WalletListState: Empty shows a
 * single no-wallet row, and HasWallet shows one row per wallet. setData swaps the state and
 * redraws every row. Clicks go to two separate callbacks, one for a chosen wallet and one for the
 * no-wallet row. Both are read at click time, so they can be set before or after setData.
 */
package us.tallerio.zus.mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.WalletListState
import us.tallerio.zus.mine.data.model.WalletBO

class WalletManagementAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var noWalletCallback: (() -> Unit)? = null
    private var hasWalletCallback: ((WalletBO) -> Unit)? = null
    private var walletState: WalletListState? = null

    companion object {
        private const val VIEW_TYPE_NO_WALLET = 1
        private const val VIEW_TYPE_HAS_WALLET = 2
    }

    /**
     * A null state, or any state other than Empty and HasWallet, gives zero rows; HasWallet with
     * three wallets gives three.
     */
    override fun getItemCount(): Int {
        walletState?.let {
            return when (it) {
                WalletListState.Empty -> 1
                is WalletListState.HasWallet -> it.dataList.size
                else -> 0
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on the state, so every row in one list has the same type.
        return if (walletState is WalletListState.HasWallet) {
            VIEW_TYPE_HAS_WALLET
        } else {
            VIEW_TYPE_NO_WALLET
        }
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, index: Int) {
        when (viewHolder) {
            is HasWalletViewHolder -> {
                // The cast holds because this holder type is created only when the state is
                // HasWallet.
                val wallet = (walletState as WalletListState.HasWallet).dataList[index]
                viewHolder.setData(wallet)
                viewHolder.itemView.setOnClickListener { handleHasWalletClick(wallet, it) }
            }
            is NoWalletViewHolder -> {
                // The method reference fits View.OnClickListener, whose single parameter is the
                // clicked View.
                viewHolder.itemView.setOnClickListener(this::handleNoWalletClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_HAS_WALLET -> {
                holder = HasWalletViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_has_wallet, parent, false))

            }
            else -> {
                holder = NoWalletViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_no_wallet, parent, false))
            }
        }
        return holder
    }

    fun setData(data: WalletListState) {
        walletState = data
        notifyDataSetChanged()
    }

    fun setHasWalletItemClickListener(hasWalletFunction: ((WalletBO) -> Unit)) {
        hasWalletCallback = hasWalletFunction
    }

    fun setNoWalletItemClickListener(noWalletFunction: (() -> Unit)) {
        noWalletCallback = noWalletFunction
    }

    private fun handleHasWalletClick(walletBO: WalletBO, view: View) {
        hasWalletCallback?.invoke(walletBO)
    }

    private fun handleNoWalletClick(view: View) {
        noWalletCallback?.invoke()
    }

}
