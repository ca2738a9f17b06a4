/*
 * Binds no-disturb zones to rows that show each zone's name. Placeholder zones, which are flagged
 * isFake, get an empty-state text as their content. Clicks and long clicks on a row are forwarded
 * with its zone to a single OnDNDZoneClickListener, and no listener means no action.
 */
package us.tallerio.zus.galnedex.nodisturbzone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class NoDisturbZoneAdapter : BaseRecyclerAdapter<NoDisturbZone>() {

    private var mDndZoneClickListener: OnDNDZoneClickListener? = null

    /**
     * Lets the base adapter diff the old and new lists in setList instead of replacing every row.
     */
    override val needDiff: Boolean = true

    fun setOnDNDZoneClickListener(onDNDZoneClickListener: OnDNDZoneClickListener?) {
        mDndZoneClickListener = onDNDZoneClickListener
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): DNDZoneVH {
        return DNDZoneVH(LayoutInflater.from(parent.context).inflate(R.layout.list_item_nozeinfo, parent, false))
    }


    inner class DNDZoneVH(itemView: View) : BaseRecyclerHolder<NoDisturbZone>(itemView), View.OnClickListener, View.OnLongClickListener {

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * The content is cleared explicitly for real zones, because a recycled row may still show
         * the placeholder text from an earlier bind.
         */
        override fun onBind(item: NoDisturbZone) {
            (containerView?.findViewById<View>(R.id.item) as RightArrowItemView).setTitle(item.name)
            if (item.isFake) {
                (containerView?.findViewById<View>(R.id.item) as RightArrowItemView).setContent(R.string.empty)
            } else {
                (containerView?.findViewById<View>(R.id.item) as RightArrowItemView).setContent(null)
            }
        }

        override fun onClick(v: View) {
            // Ignores the click if the row has no bound item.
            val zone = item ?: return
            mDndZoneClickListener?.onClick(zone)
        }

        override fun onLongClick(v: View?): Boolean {
            val zone = item ?: return false
            mDndZoneClickListener?.onLongClick(zone)
            // Consumes the long press whenever an item is bound, even with no listener set, so it
            // does not also trigger a normal click.
            return true
        }
    }

    interface OnDNDZoneClickListener {
        fun onClick(zone: NoDisturbZone)

        fun onLongClick(zone: NoDisturbZone)
    }
}
