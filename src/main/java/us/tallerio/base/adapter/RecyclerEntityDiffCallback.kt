/*
 * Tells DiffUtil how two nullable item lists differ, treating a null list as empty and an
 * out-of-range position as a null item; items implementing Diffable decide sameness themselves.
 */
package us.tallerio.base.adapter

import androidx.recyclerview.widget.DiffUtil
import diff.Diffable

open class RecyclerEntityDiffCallback<T>(private val oldList: List<T>?, private val newList: List<T>?) :
    DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.getOrNull(oldItemPosition)
        val newItem = newList?.getOrNull(newItemPosition)

        return when {
            // Equal values, including two nulls, count as same content before Diffable is
            // consulted; a Diffable paired with a non-Diffable is never the same.
            oldItem == newItem -> true
            oldItem is Diffable && newItem is Diffable ->
                oldItem.areContentsTheSame(newItem)
            else -> false
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.getOrNull(oldItemPosition)
        val newItem = newList?.getOrNull(newItemPosition)

        return when {
            // Identity, not equals, is the quick check here; otherwise only two Diffables can
            // match.
            oldItem === newItem -> true
            oldItem is Diffable && newItem is Diffable ->
                oldItem.areItemsTheSame(newItem)
            else -> false
        }
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }
}
