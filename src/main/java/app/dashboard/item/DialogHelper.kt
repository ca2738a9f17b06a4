package app.dashboard.item

import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 * Opens the home screen's settings drawer, and runs a drawer action once the screen has had time to
 * settle.
 */
object DialogHelper {
    private const val CLOSE_DELAY_MS = 300L

    fun open() {
        EventBus.getDefault().post(OpenEvent())
    }

    fun closeDelay(view: View?, action: () -> Unit) {
        view?.postDelayed({ action() }, CLOSE_DELAY_MS)
    }
}
