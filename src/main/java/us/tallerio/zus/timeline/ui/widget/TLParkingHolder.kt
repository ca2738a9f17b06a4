/*
 * Shows the user's last parking spot on a small display-only map, along with the address and a
 * live parking-time readout. Each holder lazily creates its own map controller. In onCreated, the
 * controller's fragment is added to the host's child fragment manager, and its view is placed in
 * mMapZone once that transaction commits. Each bind subscribes to the address stream and to a
 * one-second ticker that refreshes the time text. Both disposables are kept so onRecycled can
 * dispose them and drop the map-loaded listener. The marker is drawn right away if the map is
 * initialized; otherwise it is drawn when the map finishes loading.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.tl_widget_parking.*
import app.map.MapOptions
import app.map.MarkerOptions2
import app.map2.MapController
import us.tallerio.base.util.SkinUtils
import us.tallerio.sdk.map.core.util.CoordinateSystem
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.MapFactory
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLParkingEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.TimeUtils

class TLParkingHolder(parent: ViewGroup) : TLViewHolder<TLParkingEntity>(parent, R.layout.tl_widget_parking) {

    /**
     * The Lazy is kept as a field so that mapInterface can delegate to it, and so bind can check
     * isInitialized on the controller itself.
     */
    private val mapInterfaceLazy = lazy(MapInterfaceFactory)

    private object MapInterfaceFactory : () -> MapController {
        override fun invoke(): MapController {
            // Every gesture, the compass and the map text are turned off, leaving a static
            // picture. Taps reach the card through the map click listener set in updateMap.
            val options = MapOptions.create()
                    .rotateGesturesEnabled(false)
                    .scrollGesturesEnabled(false)
                    .zoomControlsEnabled(false)
                    .zoomGesturesEnabled(false)
                    .compassEnabled(false)
                    .tiltGesturesEnabled(false)
                    .showMapText(false)
                    .zoomControlsEnabled(false)
            return MapFactory.createMapInterface(options)
        }
    }

    private val mapInterface: MapController by mapInterfaceLazy

    private fun onMapLoaded(item: TLParkingEntity) {
        updateMap(item)
    }

    private fun addMapView() {
        // If the controller has no view, nothing is added to the zone.
        mapInterface.view?.let { mMapZone.addView(it) }
    }

    override fun onCreated() {
        // The map lives in a fragment, so it is attached through the host view's child fragment manager
        mapInterface.fragment?.let { fragment ->
            (baseView as? Fragment)?.childFragmentManager?.run {
                // The tag includes the controller's hash so that fragments from several parking
                // holders do not share one tag. runOnCommit delays adding the view until the
                // transaction has been committed.
                beginTransaction()
                        .add(fragment, TLParkingHolder::class.java.name + mapInterface.hashCode())
                        .runOnCommit { addMapView() }
                        .commitAllowingStateLoss()
            }
        }
        itemView.setOnClickListener { _ ->
            ModuleEvent("timeline_parking_click").log()
            context.startActivity(Intent(context, GalneDexActivity::class.java))
        }
    }

    private fun updateMap(entity: TLParkingEntity) {
        // A missing parking record becomes 0.0. If either coordinate is exactly 0.0, for example
        // (0.0, 12.3), the default icon is shown instead of the map.
        val latitude = entity.mLastParking?.latitude ?: 0.0
        val longitude = entity.mLastParking?.longitude ?: 0.0
        if (latitude != 0.0 && longitude != 0.0) {
            mMapZone.visibility = View.VISIBLE
            mMapZoneDefaultIcon.visibility = View.GONE
            mMapZoneDefaultIcon.setImageDrawable(null)
            val latlng = us.tallerio.sdk.map.core.model.LatLng(latitude, longitude, CoordinateSystem.WGS)
            // The holder is reused, so the old marker is cleared before the marker for this entity
            // is placed.
            mapInterface.clear()
            mapInterface.moveCameraCenterZoom(latlng, 15f)
            mapInterface.addMarker(MarkerOptions2()
                    .position(latlng)
                    .icon(R.drawable.red_marker)
                    .draggable(false))

            mapInterface.setOnMapClickListener {
                // A tap on the map triggers the card's own click, which logs the event and opens
                // GalneDexActivity.
                itemView.callOnClick()
            }
        } else {
            mMapZone.visibility = View.GONE
            mMapZoneDefaultIcon.visibility = View.VISIBLE
            mMapZoneDefaultIcon.setImageResource(R.drawable.ic_tl_parking_default)
        }
    }

    private fun updateParkingTime(entity: TLParkingEntity) {
        val hasAlarm = entity.hasParkingAlarm()
        if (hasAlarm) {
            mTimeVal.setTextColor(SkinUtils.getColor(context, R.color.alert_text_or_icon))
            // This is recomputed on every tick against the current time. For example, a trigger 90
            // seconds away passes 90000 ms to the clock formatter.
            mTimeVal.text = TimeUtils.formatTimestampToClockFormat(entity.triggerTime - System.currentTimeMillis())
            mTimeLabel.visibility = View.GONE
        } else {
            mTimeVal.setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
            mTimeVal.text = entity.cardTimeStr

            mTimeLabel.visibility = View.VISIBLE
            mTimeLabel.text = TimeUtils.DateFormatter.formatTimeAgo(entity.cardTime).toString()
        }
    }

    /**
     * This stops the address and timer updates from the last bind, and drops the load listener so
     * a late map load cannot draw a recycled item.
     */
    override fun onRecycled() {
        mapInterface.setOnMapLoadedListener(null)
        timelineSubs?.dispose()
        timelineSubsInterval?.dispose()
    }

    private var timelineSubs: Disposable? = null

    private var timelineSubsInterval: Disposable? = null

    override fun onBind(item: TLParkingEntity) {
        item.address
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        timelineSubs = d
                    }

                    override fun onNext(t: String) {
                        mAddress.text = t
                    }
                })

        // The first tick fires immediately, so the time appears at bind, then it refreshes every
        // second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onNext(tick: Long) {
                        updateParkingTime(item)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        timelineSubsInterval = d
                    }

                })

        // On the first bind the map may still be loading, so drawing waits for the load callback,
        // which captures this item.
        if (mapInterface.isInitialized) {
            updateMap(item)
        } else {
            mapInterface.setOnMapLoadedListener { onMapLoaded(item) }
        }
    }
}
