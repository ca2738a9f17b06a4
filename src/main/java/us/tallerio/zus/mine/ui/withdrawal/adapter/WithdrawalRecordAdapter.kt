/*
 * Holds the withdrawal record rows for the record screen. The count is 0 until update is first
 * called. update swaps in the new list and redraws every row.
 */
package us.tallerio.zus.mine.ui.withdrawal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel

class WithdrawalRecordAdapter : RecyclerView.Adapter<WDRVH>() {

    private var records: List<WithdrawalDetailModel>? = null

    override fun getItemCount(): Int {
        return records?.size ?: 0
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds all rows.
     */
    fun update(list: List<WithdrawalDetailModel>) {
        this.records = list
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WDRVH, position: Int) {
        // records cannot be null here: getItemCount returns 0 while it is null, so no bind is
        // requested before update.
        holder.bind(records!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WDRVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_withdrawal_record, parent, false)
        return WDRVH(itemView)
    }
}
