/*
 * Declares what a list item binder exposes: a content view, a text view, and binding of a
 * countdown timer.
 */
package app.dashboard.databinding

import android.view.View
import android.widget.TextView
import app.dashboard.model.CountdownTimer
import us.tallerio.zus.app.domain.interfactor.DeviceManager

internal interface ItemBinder {
    fun getContentLayout(): View
    fun getTextContent(): TextView
    fun bind(item: CountdownTimer, deviceManager: DeviceManager?)
}
