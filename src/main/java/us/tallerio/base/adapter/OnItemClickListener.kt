package us.tallerio.base.adapter

import android.view.View

interface OnItemClickListener<T> {

    /**
     * On item Click
     *
     * @param item Item from Adapter
     * @param view Clicked View
     * @param viewHolder ViewHolder of clicked item
     */
    fun onItemClick(item: T, view: View, viewHolder: BaseRecyclerHolder<T>)
}
