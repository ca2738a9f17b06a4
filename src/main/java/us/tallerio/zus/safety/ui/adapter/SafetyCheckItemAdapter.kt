/*
 * Lists plain strings as text rows whose selected state is the inverse of isGray. Changing isGray
 * notifies every row with payload 0, which onPayload sends to updateSelection, so only the
 * selected state is refreshed without rebinding the text. A full bind sets both the text and the
 * selected state, so rows created later also match the flag.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R

class SafetyCheckItemAdapter : BaseRecyclerAdapter<String>() {

    var isGray = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount, 0)
            }
        }

    override fun onPayload(holder: BaseRecyclerHolder<String>, position: Int, payload: Any) {
        when (payload) {
            // Other payload values are ignored.
            0 -> {
                updateSelection(holder)
            }
        }
    }

    override fun onBindViewHolderImpl(holder: BaseRecyclerHolder<String>, item: String?, position: Int) {
        (holder.containerView?.findViewById<View>(R.id.txt_name) as TextView).text = item
        updateSelection(holder)
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.text_view_check_item_text, parent, false))
    }

    /**
     * Selected is the inverse of isGray, so rows are selected exactly when the adapter is not
     * gray.
     */
    private fun updateSelection(holder: BaseRecyclerHolder<String>) {
        (holder.containerView?.findViewById<View>(R.id.txt_name) as TextView).isSelected = !isGray
    }

    /**
     * Adds nothing to the base holder; it only wraps the inflated row view.
     */
    class Holder(containerView: View) : BaseRecyclerHolder<String>(containerView)
}
