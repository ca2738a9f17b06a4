/*
 * Shows one mileage trip as a list row and turns taps, long presses and horizontal swipes into
 * trip actions. onBind fills the texts, the map image or a no-map notice and the purpose tag, and
 * keeps the item so the later click and swipe handlers can reach its trip. While a swipe runs,
 * onSliding slides the business or personal view by the swipe fraction. When the swipe ends, both
 * views animate back and the release fraction picks a new trip type or a purpose prompt, which
 * goes to tripOperateCallback.
 */
package us.tallerio.zus.mileage.ui.list

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.item_trip_mileage.*

import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.tracker.ModuleEvent
import me.jun.slidableview.OnSlidingListener
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.widget.SwipePurposeView
import us.tallerio.zus.mileage.util.MileageHelper
import trip2.TripActionListener

/**
 * Both constructors do the same setup, so a change to one has to be made in the other as well.
 */
class MileageTripVH : BaseRecyclerHolder<MileageItem>, OnSlidingListener, View.OnLongClickListener, View.OnClickListener {

    private var pendingDisposable: Disposable? = null
    var tripOperateCallback: TripActionListener? = null
    var swipeItemListener: SwipeActionListener? = null
    /**
     * Set on each bind; the click, long-press and release handlers read the trip from here, so
     * before the first bind they pass null or do nothing.
     */
    private var currentItem: MileageItem? = null

    private fun resetSwipeViews() {
        spvLeft.spvProgress(0f)
        spvRight.spvProgress(0f)
        animateBackToOrigin(swipe_business_item_trip_mileage)
        animateBackToOrigin(swipe_personal_item_trip_mileage)
    }

    /**
     * Views already at rest are skipped; otherwise any running animation is cancelled so the 200
     * ms slide starts from the current offset.
     */
    private fun animateBackToOrigin(v: View) {
        if (v.translationX != 0f) {
            with(v.animate()) {
                cancel()
                setDuration(200L)
                translationX(0f)
                start()
            }
        }
    }

    constructor(containerView: View) : super(containerView) {
        itemView.setOnClickListener(this)
        slidingLayout.setOnLongClickListener(this)
        slidingLayout.setOnSlidingListener(this)

        spvLeft.apply {
            spvFillResources(R.drawable.ic_business, R.string.business, R.drawable.ic_add_purpose, R.string.mileage_trips_item_swipe_add_purpose)
            spvGravity(Gravity.END)
        }
        spvRight.apply {
            spvFillResources(R.drawable.ic_personal, R.string.personal, R.drawable.ic_add_purpose, R.string.mileage_trips_item_swipe_add_purpose)
            spvGravity(Gravity.START)
        }
        // The map image is made as wide as the screen, whatever the row width is.
        this.disImg.layoutParams.width = DisplayUtils.getScreenWidth()
        this.disImg.requestLayout()
    }

    constructor(parent: ViewGroup, resId: Int) : super(parent, resId) {
        itemView.setOnClickListener(this)
        slidingLayout.setOnLongClickListener(this)
        slidingLayout.setOnSlidingListener(this)

        spvLeft.apply {
            spvFillResources(R.drawable.ic_business, R.string.business, R.drawable.ic_add_purpose, R.string.mileage_trips_item_swipe_add_purpose)
            spvGravity(Gravity.END)
        }
        spvRight.apply {
            spvFillResources(R.drawable.ic_personal, R.string.personal, R.drawable.ic_add_purpose, R.string.mileage_trips_item_swipe_add_purpose)
            spvGravity(Gravity.START)
        }

        this.disImg.layoutParams.width = DisplayUtils.getScreenWidth()
        this.disImg.requestLayout()
    }

    override fun onRecycled() {
        // Clears any pending image load so a late result cannot land in a row that has been reused
        // for another trip.
        Glide.with(itemView.context).clear(imageView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: MileageItem) {
        currentItem = item
        val startEndText = item.startEndText
        tv_location.text = startEndText.first + "-" + startEndText.second
        // Unlocated offline trips have no map, so a text notice takes the place of the image.
        if (item.isUnLocatedOfflineTrip()) {
            tv_no_map_trip.visibility = View.VISIBLE
            imageView.visibility = View.GONE
        } else {
            tv_no_map_trip.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            pendingDisposable?.dispose()
            // CENTER_INSIDE keeps the loading placeholder and the error drawable at their own
            // size; only a loaded map is switched to CENTER_CROP in onResourceReady.
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(itemView.context)
                    .load(item.trip?.tripDO?.trip_img_url)
                    .placeholder(R.drawable.map_loading)
                    .error(R.drawable.map_loading)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide go on and show the error drawable.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            return false
                        }
                    }).into(imageView)
        }
        tv_miles.text = item.distanceText
        // The unit is written into the item from the current setting before it is shown, so the
        // item always carries the unit last displayed.
        item.unit = MileageHelper.instance.distanceUnitInMileage
        tv_miles_name.text = item.unit
        tv_duration.text = item.durationText
        tv_amount.text = item.moneyText

        item.trip?.purpose?.let { PurposeRepositoryImpl.setView(lay_type, txt_type, img_type, it) }

        val type = item.trip?.type
        // Trips typed as business or personal get the deduction icon; any other type, null
        // included, gets the potential icon.
        iv_ic.setImageResource(
            if (type == MileageTrip.TYPE_BUSINESS || type == MileageTrip.TYPE_PERSONAL)
                R.drawable.icon_deduction
            else R.drawable.icon_potential)
    }

    override fun onClick(v: View) {
        tripOperateCallback?.onGotoDetail(currentItem?.trip)
    }

    override fun onLongClick(v: View): Boolean {
        tripOperateCallback?.onRemoveTrip(currentItem?.trip)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    override fun onSliding(percent: Float) {
        // A positive fraction moves the business view and a negative one the personal view, each
        // by half the row width times the fraction; for example, 0.5 on a 1080 px row gives 270
        // px.
        if (percent >= 0) {
            swipe_business_item_trip_mileage.translationX = percent * itemView.measuredWidth / 2
            this.spvLeft.spvProgress(percent)
        } else {
            swipe_personal_item_trip_mileage.translationX = percent * itemView.measuredWidth / 2
            this.spvRight.spvProgress(percent)
        }
    }

    override fun onSlidingPreReleased() {
        // Both views are put back and their progress is zeroed before the release is handled.
        resetSwipeViews()
    }

    override fun onSlidingReleased(percent: Float) {
        // The listener hears of every release, including ones that trigger no action.
        swipeItemListener?.onSwipeAction(adapterPosition)

        val calcType = SwipePurposeView.calcType(percent)
        when (calcType) {
            // released without reaching an action
            1003 -> return
            else -> {
                // The event is logged before the callback check, so it is recorded even when no
                // callback is set.
                ModuleEvent("mileage_classify_by_drag").log()
                // 1002 asks the user to pick a purpose instead of changing the type directly
                val chooseTrip = 1002 == calcType
                if (tripOperateCallback == null) return
                // The sign of the fraction picks the type; zero counts as personal.
                val tripType = if (percent > 0) MileageTrip.TYPE_BUSINESS else MileageTrip.TYPE_PERSONAL
                val trip = currentItem?.trip ?: return
                if (chooseTrip) tripOperateCallback?.onShowChoosePurPose(tripType, trip)
                else tripOperateCallback?.onChangeTripType(tripType, trip)
            }
        }
    }
}
