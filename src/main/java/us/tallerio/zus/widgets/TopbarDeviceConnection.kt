/*
 * A single-line scrolling label that shows how many devices are connected or, while a voltage
 * warning is active and the count is above zero, a warning message instead. showConnection stores
 * the count and vehicle id, the two voltage setters store an article id, message and warning flag,
 * and refreshContent redraws from all of these fields. The click listener reads the same fields to
 * choose between opening a help article and opening vehicle editing. Voltage warnings are ignored
 * until showConnection has set a positive count, so showConnection has to be called first.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import skin.support.widget.SkinCompatTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity

class TopbarDeviceConnection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    private var vehicleId: String? = null
    private var connectionCount: Int? = null
    private var articleId: Long? = null
    private var voltageMessage: String? = null

    // When set, the voltage message is shown instead of the connection count
    private var voltageWarning = false

    init {
        initMarquee()
        setOnClickListener { view ->
            val count = connectionCount
            if (count != null && count > 0) {
                // With devices connected, a warning opens the article chosen by whichever voltage
                // setter ran last; otherwise the stored vehicle is edited, and nothing happens if
                // vehicleId is null.
                if (voltageWarning) {
                    articleId?.let { ZendeskHelper(view.context).openArticle(it) }
                } else {
                    vehicleId?.let {
                        openVehicleEdit(it)
                    }
                }
            } else {
                // A zero or null count always opens this fixed article, whatever the warning flag
                // says.
                ZendeskHelper(view.context).openArticle(360043611952L)
            }
        }
    }

    private fun openVehicleEdit(vehicleId: String) {
        VehicleEditActivity.start(context, vehicleId)
    }

    fun showVoltageNaN(show: Boolean, msg: String? = null) {
        // Turning a warning on is ignored without a positive count, but turning it off always goes
        // through.
        if (show && (connectionCount ?: 0) <= 0) return
        // The redraw is skipped only if the flag, the message and this setter's article id are all
        // unchanged, so switching between the two warning kinds with the same message still
        // refreshes.
        if (voltageWarning == show && msg == voltageMessage &&
                articleId == 360058097992L) {
            return
        }
        articleId = 360058097992L
        voltageMessage = msg
        voltageWarning = show
        refreshContent()
    }

    fun showVoltageNoPass(show: Boolean, msg: String? = null) {
        if (show && (connectionCount ?: 0) <= 0) return
        if (voltageWarning == show && msg == voltageMessage &&
                articleId == 360058097952L) {
            return
        }
        articleId = 360058097952L
        voltageMessage = msg
        voltageWarning = show
        refreshContent()
    }

    private fun refreshContent() {
        // The body reads the fields when it runs on the UI queue, not when it is posted, so
        // several quick calls all draw the latest state.
        post {
            // A null count skips this block and falls through to the "no device" content.
            connectionCount?.let {
                if (it > 0 && voltageWarning) {
                    text = voltageMessage
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                            SkinUtils.getDrawable(context, R.drawable.ic_exclamation_mark, R.color.normal_text_or_icon),
                            null, SkinUtils.getDrawable(R.drawable.icon_drawer_info), null)
                    return@post
                }
            }

            // Reached when there is no warning or the count is zero or null.
            setConnectionCountContent(connectionCount)
        }
    }

    /**
     * Cause giving long text on this TextView, it need to show Marquee to scroll horizontally by default
     * */
    private fun initMarquee() {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSingleLine = true
        isSelected = true
    }

    fun showConnection(connectionCount: Int?, vehicleId: String?) {
        this.connectionCount = connectionCount
        // A non-null count clears any warning, so it must be set again after each new count. A
        // null count keeps the flag, but the flag has no visible effect until the count is
        // positive.
        if (connectionCount != null) {
            voltageWarning = false
        }
        this.vehicleId = vehicleId
        refreshContent()
    }

    private fun setConnectionCountContent(connectionCount: Int?) {
        // For example, 1 shows the singular string, 3 fills the plural string with 3, and 0 or
        // null shows the no-device text with its own icon.
        if (connectionCount != null && connectionCount > 0) {
            setText(
                    if (connectionCount == 1) {
                        ResourceUtils.getString(R.string.one_device_is_connected)
                    } else {
                        ResourceUtils.getString(R.string.more_device_is_connected, connectionCount)
                    }
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    SkinUtils.getDrawable(R.drawable.icon_link), null,
                    SkinUtils.getDrawable(R.drawable.icon_drawer_info), null)
        } else {
            setText(R.string.no_device_is_connected)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_no_connection, null), null,
                    SkinUtils.getDrawable(R.drawable.icon_drawer_info), null)
        }
    }
}
