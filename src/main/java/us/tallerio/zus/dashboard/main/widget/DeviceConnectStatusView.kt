/*
 * Skinned row that shows one device's connection status as an icon and a sentence. bind reads the
 * status and device type from a CountdownTimer item, asks CardItemFactories for a matching
 * DeviceItem, then picks a string template from the status and fills it with the device name.
 * getTextContent and getContentLayout give ItemBinder callers the text view and the row itself.
 */
package us.tallerio.zus.dashboard.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.vehiclemanagement.domian.CardItemFactories
import app.dashboard.databinding.ItemBinder
import app.dashboard.model.CountdownTimer
import app.dashboard.model.DeviceItem

class DeviceConnectStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), ItemBinder {

    /**
     * Inflation has to run first so bind's findViewById lookups find the child views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_device_connect, this)
        minimumHeight = ResourceUtils.getDimen(R.dimen.dp_42)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
    }

    override fun bind(item: CountdownTimer, deviceManager: DeviceManager?) {
        val statusType = item.statusType

        // With no status or no DeviceManager, bind returns and the previous icon and text stay on
        // screen.
        if (statusType == null || deviceManager == null) {
            return
        }

        // Only the OBD, ZUS and HEAD_UNIT factories take the DeviceManager; device types not
        // listed yield no item.
        val deviceItem: DeviceItem? = when (item.deviceType) {
            ConnectDeviceType.OBD -> CardItemFactories.getObdItem(deviceManager, statusType)
            ConnectDeviceType.BCAM -> CardItemFactories.getBackCameraItem(statusType)
            ConnectDeviceType.TPMS -> CardItemFactories.getTPMSItem(statusType)
            ConnectDeviceType.ZUS -> CardItemFactories.getChargerItem(deviceManager, statusType)
            ConnectDeviceType.HEAD_UNIT -> CardItemFactories.getHeadUnitItem(deviceManager, statusType)
            else -> null
        }

        // A missing item or device name also leaves the views untouched.
        val deviceName = deviceItem?.deviceName ?: return

        // Unrecognised statuses fall back to the disconnected template; "connected_status" with
        // device name N renders connected_to formatted with N.
        val stringRes = when (item.statusType) {
            "receiving_status" -> R.string.receiving_data_from
            "fail_receiving_status" -> R.string.failed_to_receive_data_from
            "connected_status" -> R.string.connected_to
            else -> R.string.disconnected_from
        }

        findViewById<ImageView>(R.id.ivDevice).setImageDrawable(SkinUtils.getDrawable(deviceItem.deviceIcon))
        findViewById<TextView>(R.id.tvContent).text = resources.getString(stringRes, deviceName)
    }


    override fun getTextContent(): TextView {
        return findViewById(R.id.tvContent)
    }

    override fun getContentLayout(): View {
        return this
    }
}
