/*
 * Plain holder wrapping a title view, with no behavior of its own.
 */
package us.tallerio.zus.mine.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
