/*
 * Shows a recorded video card with a thumbnail loaded from photoSavePath and a recorded-on line.
 * Tapping it starts playback with the bound item and the thumbnail view. The date and time
 * formatters are fetched once per holder and reused on every bind.
 */
package us.tallerio.zus.timeline.ui.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.dcam.ui.DCPlayBackActivity
import us.tallerio.zus.timeline.data.entity.TLVideoDCEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLVideoDCHolder(parent: ViewGroup)
    : TLViewHolder<TLVideoDCEntity>(parent, R.layout.tl_widget_video_dc) {

    /**
     * These patterns give the full month name, a two-digit day and a four-digit year, then a
     * 12-hour time with an AM/PM marker.
     */
    private val dateFormat = DateFormatCache.getSimpleDataFormat("MMMM dd, yyyy")
    private val timeFormat = DateFormatCache.getSimpleDataFormat("hh:mm aa")

    private fun onVideoClick(holder: TLVideoDCHolder, view: View) {
        // The cast needs the holder's context to be an Activity; any other context throws
        // ClassCastException when tapped.
        val context = holder.context as Activity
        val item = holder.item
        // The thumbnail view is put in an array and spread as the vararg views of Launcher.start.
        val views = arrayOf<View>(holder.containerView?.findViewById<View>(R.id.img_video)!!)

        DCPlayBackActivity.Launcher.start(context, item, *views)
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onVideoClick(this@TLVideoDCHolder, view) }
    }

    override fun onBind(item: TLVideoDCEntity) {
        // The date and the time are formatted from the same createTime. They fill the first and
        // second arguments of recorded_on.
        containerView?.findViewById<TextView>(R.id.txt_time)!!.text = context.getString(R.string.recorded_on,
                dateFormat.format(item.createTime),
                timeFormat.format(item.createTime))

        val url = item.photoSavePath
        ZusImageLoader.display(url, containerView?.findViewById<ImageView>(R.id.img_video)!!)
    }
}
