/*
 * Holds one withdrawal record row. bind copies the model's amount, time, wallet address and status
 * text into the row's TextViews, and colours the status text with the model's status colour.
 */
package us.tallerio.zus.mine.ui.withdrawal.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel

class WDRVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(record: WithdrawalDetailModel) {
        itemView.findViewById<TextView>(R.id.tvAmount).text = record.getAmountStr()
        itemView.findViewById<TextView>(R.id.tvDate).text = record.getTimeStr()
        itemView.findViewById<TextView>(R.id.tvWallet).text = record.getWalletAddress()
        itemView.findViewById<TextView>(R.id.tvStatus).text = record.getStatusStr()
        itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(record.getStatusColor())
    }
}
