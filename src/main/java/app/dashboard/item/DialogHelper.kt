package app.dashboard.item

import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 * Opens the home screen's settings from a tab's toolbar, and runs a settings action once the
 * click has been shown.
 */
object DialogHelper {

    private const val CLOSE_DELAY_MS = 200L

    fun open() {
        EventBus.getDefault().post(OpenEvent())
    }

    fun closeDelay(view: View, action: () -> Unit) {
        view.postDelayed({ action() }, CLOSE_DELAY_MS)
    }
}
