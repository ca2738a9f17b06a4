/*
 * Shows the direction and distance to the target while the vehicle is in the Direction state.
 * While started, it listens to sector and degree changes, redraws the DirectionView and posts the
 * resulting Orientation on EventBus. On location changes it redraws the distance, unit and
 * description from the helper's indicator. A tap posts a ping event, and every stop posts a stop
 * event.
 */
package us.tallerio.zus.galnedex.ui.compass

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

import com.trello.rxlifecycle2.android.FragmentEvent

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import app.telemetry.CompassPingEvent
import app.telemetry.CompassStopEvent
import app.telemetry.Orientation
import us.tallerio.base.util.SkinUtils
import us.tallerio.compass.view.DirectionView
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver

class NCompassDirectionFragment : ZusFragment(R.layout.fragment_location_compass_direction) {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onStart() {
        super.onStart()

        // The pair carries the sector count first and the centre degree second. No async
        // transformer is composed here, unlike the host fragment.
        mDependence.withVehicleChanges(GalneDexVehicleHelper.VehicleChanges.INDICATOR_SECTOR_DEGREE_CHANGES)
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribe(object : CancellableObserver<Pair<Int, Int>>() {
                override fun onNext(pair: Pair<Int, Int>) {
                    updateDirectionView(pair.first, pair.second)
                }
            })

        mDependence.withVehicleChanges(GalneDexVehicleHelper.VehicleChanges.LOCATION_CHANGES)
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribe(object : CancellableObserver<Pair<Location, Location>>() {
                // The location pair itself is not used; the distance views read the helper's
                // current indicator instead.
                override fun onNext(locationPair: Pair<Location, Location>) {
                    updateDistanceViews()
                }
            })
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(CompassStopEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.location_compass_direction) as DirectionView).setMaskColor(SkinUtils.getColor(R.color.default_map_parking))
        view.setOnClickListener { postCompassEvent(it) }
    }

    private fun updateDistanceViews() {
        // Without an indicator the views keep their previous text.
        val indicator = mDependence.indicator ?: return

        // Index 0 is the number, 1 is the unit and 2 is the description, as used below.
        val distanceAndUnit = indicator.distanceAndUnitFormatNew

        (view?.findViewById<View>(R.id.location_compass_direction_distance) as TextView).text = distanceAndUnit[0]
        // unit
        (view?.findViewById<View>(R.id.txt_extra) as TextView).text = distanceAndUnit[1]
        (view?.findViewById<View>(R.id.txt_extra) as TextView).setTextColor(
            colorForDistance(indicator.diffRange, distanceAndUnit[0]?.toIntOrNull() ?: 0))

        (view?.findViewById<View>(R.id.location_compass_direction_desc) as TextView).text = distanceAndUnit[2]
    }

    @ColorInt
    private fun colorForDistance(diffRange: Int, distance: Int): Int = if (distance <= diffRange) {
        SkinUtils.getColor(R.color.alert_text_or_icon)
    } else {
        SkinUtils.getColor(R.color.description_text)
    }

    private fun updateDirectionView(sectorCount: Int, centerDegree: Int) {
        (view?.findViewById<View>(R.id.location_compass_direction) as DirectionView).updateSector(sectorCount)
        // Posts the value returned by updateOrientation for the centre degree, after the sectors
        // have been updated.
        EventBus.getDefault().post(Orientation((view?.findViewById<View>(R.id.location_compass_direction) as DirectionView)
            .updateOrientation(centerDegree.toFloat())))
    }

    private fun postCompassEvent(view: View) {
        EventBus.getDefault().post(CompassPingEvent())
    }
}
