package app.dashboard.item

import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 * Opens the home screen's settings from anywhere, and lets a settings row run its action once the
 * tap has shown on screen.
 */
object DialogHelper {
    private const val CLOSE_DELAY_MS = 300L

    /** MainActivity answers OpenEvent by opening the settings screen. */
    fun open() {
        EventBus.getDefault().post(OpenEvent())
    }

    /** Runs the action after a short delay on the view; without a view it runs at once. */
    fun closeDelay(view: View?, action: () -> Unit) {
        if (view == null) {
            action()
        } else {
            view.postDelayed({ action() }, CLOSE_DELAY_MS)
        }
    }
}
