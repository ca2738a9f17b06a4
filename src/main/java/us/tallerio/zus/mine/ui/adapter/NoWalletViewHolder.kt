/*
 * Plain holder for the single row shown when there are no wallets.
 */
package us.tallerio.zus.mine.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NoWalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
