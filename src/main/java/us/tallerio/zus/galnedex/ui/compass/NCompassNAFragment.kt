/*
 * Inflates its compass layout and wires two taps: the why button opens a GPS tip dialog, and a tap
 * anywhere on the root view posts a compass ping event on the default EventBus.
 */
package us.tallerio.zus.galnedex.ui.compass

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.telemetry.CompassPingEvent
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.fragment.BaseDialogFragment
import us.tallerio.zus.R
import us.tallerio.zus.galnedex.ui.dialog.GPSTipDialog

class NCompassNAFragment : AbsCompassPvFragment(R.layout.fragment_location_compass_na) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.btn_why) as ImageView).setOnClickListener {
            // The dialog goes through childFragmentManager, so it belongs to this fragment rather
            // than the activity, and it is shown with a null tag.
            val fragment: BaseDialogFragment = GPSTipDialog()
            fragment.show(childFragmentManager, null)
        }
        view.setOnClickListener { EventBus.getDefault().post(CompassPingEvent()) }
    }
}
