/*
 * Reports a click on a child view inside a list item.
 */
package us.tallerio.base.adapter

import android.view.View

interface OnItemChildClickListener {
    fun onItemChildClick(view: View, itemViewType: Int, position: Int)
}
