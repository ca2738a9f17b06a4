/*
 * Keeps a compass text line in step with vehicle changes. From onStart until onStop, it listens to
 * the helper's indicator sector degree changes and redraws the text on each emission. The text is
 * visible only while the helper's manager reports the car stopped, and then it shows a look-around
 * distance in meters or feet. A tap on the root view posts a compass ping event.
 */
package us.tallerio.zus.galnedex.ui.compass

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.telemetry.CompassPingEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver

class NCompassNearbyFragment : AbsCompassPvFragment(R.layout.fragment_location_compass_nearby) {
    @Inject
    lateinit var mDependence: GalneDexVehicleHelper

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart and binding until STOP gives each start exactly one live
        // subscription, so a restart does not stack observers.
        mDependence.withVehicleChanges(GalneDexVehicleHelper.INDICATOR_SECTOR_DEGREE_CHANGES)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(object : CancellableObserver<Pair<Int, Int>>() {
                    override fun onNext(t: Pair<Int, Int>) {
                        // The emitted pair is ignored; updateIndicator rereads the current state
                        // from the helper.
                        updateIndicator()
                    }
                })
    }

    private fun updateIndicator() {
        // A missing galneDexManager counts as not stopped, which hides the text.
        val isCarStopped = mDependence.galneDexManager?.isCarStopped() ?: false
        if (!isCarStopped) {
            (view?.findViewById<View>(R.id.location_compass_nearby_within) as TextView).visibility = View.INVISIBLE
            return
        }
        val indicator = mDependence.indicator
        (view?.findViewById<View>(R.id.location_compass_nearby_within) as TextView).visibility = View.VISIBLE
        // A null indicator falls to the feet string with a distance of 0. For example, a meter
        // indicator with aroundDistance 50 formats look_around_meter with 50.
        val string = ResourceUtils.getString(if ((indicator?.unitIsMeter() == true)) {
            R.string.look_around_meter
        } else {
            R.string.look_around_feet
        }, indicator?.aroundDistance ?: 0)
        (view?.findViewById<View>(R.id.location_compass_nearby_within) as TextView).text = string
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            EventBus.getDefault().post(CompassPingEvent())
        }
    }
}
