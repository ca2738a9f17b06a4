package us.tallerio.zus.mine.ui.withdrawal.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.ViewIds
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel

class WDRVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Fills one withdrawal record row. The status text also takes its colour from the record's
     * statusColor.
     */
    fun bind(record: WithdrawalDetailModel) {
        itemView.findViewById<TextView>(ViewIds.id.tvAmount).text = record.amountStr
        itemView.findViewById<TextView>(ViewIds.id.tvTime).text = record.timeStr
        itemView.findViewById<TextView>(ViewIds.id.tvWalletAddress).text = record.walletAddress
        itemView.findViewById<TextView>(ViewIds.id.tvStatus).text = record.statusStr
        itemView.findViewById<TextView>(ViewIds.id.tvStatus).setTextColor(record.statusColor)
    }
}
