/*
 * Lists string options in a dialog-style RecyclerView and adds one more row at the end that shows
 * the cancel string. A tap on any row, cancel included, reports its adapter position to the
 * callback.
 */
package us.tallerio.zus.app.sos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R

class DialogStringArrayAdapter(val items: Array<String>, val callback: (Int) -> Unit) : RecyclerView.Adapter<DialogStringArrayAdapter.Holder>() {
    override fun getItemCount(): Int {
        // The extra row is cancel, e.g. 3 items give 4 rows and position 3 shows cancel.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == items.size) {
            holder.textView.setText(R.string.cancel)
        } else {
            holder.textView.text = items[position]
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The cast requires the root of item_sos_merge to be a TextView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sos_merge, parent, false) as TextView
        return Holder(view)
    }

    /**
     * It is an inner class so that onClick can reach the adapter's callback.
     */
    inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView), View.OnClickListener {
        init {
            textView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A tap on cancel passes items.size, and while the holder is unbound RecyclerView
            // reports NO_POSITION (-1), so callers must handle both values.
            callback(bindingAdapterPosition)
        }

    }
}
