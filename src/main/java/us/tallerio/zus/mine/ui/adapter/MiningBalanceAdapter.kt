/*
 * Recycler adapter that lists mining balances and passes item clicks to one callback. setData
 * replaces the list and redraws every row. setItemClickCallback should be called before rows are
 * created, because onCreateViewHolder copies the current callback into each new holder, and a
 * later change does not reach holders that already exist.
 */
package us.tallerio.zus.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.model.MiningBalanceBO

class MiningBalanceAdapter(val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<MiningBalanceViewHolder>() {
    private var data: List<MiningBalanceBO>? = null
    private var itemClickCallback: ((MiningBalanceBO) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiningBalanceViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_mining_balance, parent, false)
        return MiningBalanceViewHolder(contentView).apply {
            itemClickCallback = this@MiningBalanceAdapter.itemClickCallback
        }
    }

    override fun getItemCount() = data?.size ?: 0

    fun setData(dataList: List<MiningBalanceBO>) {
        data = dataList
        notifyDataSetChanged()
    }

    fun setItemClickCallback(itemClickCallback: ((MiningBalanceBO) -> Unit)) {
        this.itemClickCallback = itemClickCallback
    }

    override fun onBindViewHolder(viewHolder: MiningBalanceViewHolder, index: Int) {
        // data is non-null here because getItemCount returns zero until setData has run, so no row
        // is bound before then.
        viewHolder.bind(context, data!![index])
    }
}
