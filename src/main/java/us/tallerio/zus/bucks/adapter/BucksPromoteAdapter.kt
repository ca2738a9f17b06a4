/*
 * Shows promotional cards, each with a title, a description and an optional icon loaded from a
 * URL, through a single view type and holder.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import app.bucks.BucksPromoteCard
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class BucksPromoteAdapter: BaseRecyclerAdapter<BucksPromoteCard>(needClick = true) {

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksPromoteCard> {
        return BucksPromoteHolder(parent)
    }

    fun setData(list: List<BucksPromoteCard>) {
        this.setList(list)
    }

    class BucksPromoteHolder(containerView: ViewGroup)
        : BaseRecyclerHolder<BucksPromoteCard>(containerView, R.layout.item_bucks_promote) {

        @SuppressLint("SetTextI18n")
        private fun bindPromote(item: BucksPromoteCard) {
            // A null title or description shows empty text rather than leaving an earlier card's
            // text in a reused view.
            itemView.findViewById<TextView>(R.id.tv_name).text = item.title ?: ""
            itemView.findViewById<TextView>(R.id.tv_desc).text = item.desc ?: ""

            // With no URL the image view is not touched during binding.
            item.imgUrl?.let {
                ZusImageLoader.display(context, it, itemView.findViewById<ShapeableImageView>(R.id.iv_icon))
            }
        }

        override fun onRecycled() {
            // Clears the Glide request and image on the icon when the row is recycled, so a reused
            // view does not show an earlier card's picture.
            Glide.with(context).clear(itemView.findViewById<ShapeableImageView>(R.id.iv_icon))
        }

        override fun onBind(item: BucksPromoteCard) {
            bindPromote(item)
        }
    }
}
