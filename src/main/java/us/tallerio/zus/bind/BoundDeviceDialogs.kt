package us.tallerio.zus.bind

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.util.ZendeskHelper

/**
 * Dialogs for a device the server will not pair because it belongs to someone else.
 */
object BoundDeviceDialogs {

    /**
     * Tells the user the device is paired elsewhere than the vehicle being set up; closing it leaves
     * the pairing steps, contact opens a support request.
     */
    @JvmStatic
    fun showDeviceAlreadyBoundDialog(activity: Activity, vehicleId: String?) {
        if (activity.isFinishing) return
        DialogFactory.createAttention(activity)
                .content(R.string.bind_device_bound_by_owner)
                .positiveText(R.string.got_it)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().post(BindBackUIEvent())
                }
                .negativeText(R.string.support_contact_us)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    ZendeskHelper(activity).openSendARequestActivity()
                }
                .show()
    }
}
