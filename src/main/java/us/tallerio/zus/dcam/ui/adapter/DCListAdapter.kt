/*
 * Drives a RecyclerView list of dashcam entries with three row kinds, chosen by each item's
 * itemType: 0 is the header view supplied from outside, 1 is a video row with a time range, status
 * labels and a Glide-loaded thumbnail, and 2 is a date section row. Holder wires row clicks to the
 * base adapter's child-click listener, binds each row by type, and clears thumbnail loads on
 * recycle. A thumbnail that fails to load is handed to PhotoDownloadQueue; one that loads swaps
 * the waiting text for the image and play icon.
 */
package us.tallerio.zus.dcam.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.dcam.ui.entity.DCEntity
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.util.PhotoDownloadQueue
import us.tallerio.zus.widgets.pinnedsectionitemdecoration.utils.PinnedSectionUtils

class DCListAdapter(private val headerView: View) : BaseRecyclerAdapter<DCEntity>() {

    /**
     * Completed by destroy(), so any subscriber receives onComplete when the adapter is torn down.
     */
    private val destroySignal = PublishSubject.create<RxVoid>()
    /**
     * Lazily fetched "HH:mm" formatter for a video's start and end, e.g. 08:05 and 08:07 become
     * "08:05-08:07".
     */
    private val timeFormat: SimpleDateFormat by lazy { DateFormatCache.getSimpleDataFormat("HH:mm") }

    fun destroy() {
        destroySignal.onComplete()
    }

    override fun getItemViewTypeImpl(position: Int): Int {
        // A missing item maps to -1, which falls to the else branch of onCreateViewHolderImpl and
        // gets an empty View.
        return getItem(position)?.itemType ?: -1
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        val itemView = when (viewType) {
            // Type 0 reuses the single headerView passed to the constructor instead of inflating a
            // new view.
            0 -> {
                headerView
            }
            1 -> {
                parent.inflate(R.layout.dc_item_video)
            }
            2 -> {
                parent.inflate(R.layout.dc_item_date)
            }
            else -> {
                View(parent.context)
            }
        }
        return Holder(itemView, viewType)
    }

    override fun onViewAttachedToWindow(holder: BaseRecyclerHolder<DCEntity>) {
        super.onViewAttachedToWindow(holder)
        // Passes 2, the date row view type, to PinnedSectionUtils along with this holder and
        // adapter.
        PinnedSectionUtils.onViewAttachedToWindow(holder, this, 2)
    }

    inner class Holder(view: View, viewType: Int) : BaseRecyclerHolder<DCEntity>(view), View.OnClickListener {

        /**
         * Only header (0) and video (1) rows register click targets; date rows get no click
         * handling here.
         */
        init {
            when (viewType) {
                0 -> {
                    this.setOnClickListener(
                        containerView!!.findViewById(R.id.btn_got_it),
                        containerView!!.findViewById(R.id.btn_setting),
                        containerView!!.findViewById(R.id.tv_storage_permission),
                        containerView!!.findViewById(R.id.btn_live),
                        containerView!!.findViewById(R.id.btn_learn_more))
                }
                1 -> {
                    this.setOnClickListener(containerView!!.findViewById(R.id.cl_dc_layout))
                }
            }
        }

        /**
         * Shows the waiting text and blanks the image before the request, so a reused row does not
         * show the previous entry's thumbnail while photoSavePath loads; ImageLoadListener handles
         * the outcome.
         */
        private fun loadThumbnail(item: VideoEntity) {
            show(containerView?.findViewById(R.id.txt_waiting))
            containerView!!.findViewById<ImageView>(R.id.img_dc_video).setImageDrawable(null)
            Glide.with(itemView.context)
                .load(item.photoSavePath)
                .addListener(ImageLoadListener(item, this))
                .into(containerView!!.findViewById(R.id.img_dc_video))
        }

        override fun onRecycled() {
            // Only video rows carry a thumbnail; clearing the Glide request stops a pending load
            // from landing on the view after it is reused for another item.
            if (itemViewType == 1) {
                containerView!!.findViewById<ImageView>(R.id.img_dc_video).setImageDrawable(null)
                Glide.with(containerView!!.findViewById<ImageView>(R.id.img_dc_video))
                    .clear(containerView!!.findViewById<ImageView>(R.id.img_dc_video))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(item: DCEntity) {
            bindingAdapterPosition
            when (item.itemType) {
                // The header's contents are not bound here; it keeps whatever state headerView
                // already has.
                0 -> {
                }
                1 -> {
                    if (item is VideoEntity) {
                        val entity = item
                        containerView!!.findViewById<TextView>(R.id.txt_time).text = "${timeFormat.format(entity.createTime)}-${timeFormat.format(entity.endTime)}"
                        containerView!!.findViewById<TextView>(R.id.label_emergency).visibility = if (entity.isEMRGVideo) View.VISIBLE else View.GONE
                        // The downloaded label needs both the download flag and an existing local
                        // file; otherwise the row shows the SD card label.
                        if (entity.isDownloaded && entity.isLocalVideoExist) {
                            show(containerView?.findViewById(R.id.label_downloaded))
                            gone(containerView?.findViewById(R.id.label_sdcard))
                        } else {
                            gone(containerView?.findViewById(R.id.label_downloaded))
                            show(containerView?.findViewById(R.id.label_sdcard))
                        }
                        loadThumbnail(entity)
                    }
                }
                2 -> {
                    // Date rows only show the entity's cardTimeStr text.
                    containerView!!.findViewById<TextView>(R.id.tv_header).text = item.cardTimeStr
                }
            }
        }

        override fun onClick(v: View) {
            // The second argument is the row's view type, so the listener can tell header buttons
            // from video rows; the position is the current binding position.
            onItemChildClickListener?.onItemChildClick(v, itemViewType, bindingAdapterPosition)
        }

        inner class ImageLoadListener(private val entity: VideoEntity, private val holder: Holder)
            : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // A failed thumbnail queues the entity in PhotoDownloadQueue; returning false lets
                // Glide continue its own failure handling for the target.
                PhotoDownloadQueue.get().add(entity)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // Only switches visibility from waiting text to image and play icon; returning
                // false lets Glide place the drawable into the ImageView itself.
                holder.run {
                    show(containerView?.findViewById(R.id.img_dc_video))
                    gone(containerView?.findViewById(R.id.txt_waiting))
                    show(containerView?.findViewById(R.id.img_dc_play))
                }
                return false
            }
        }
    }
}
