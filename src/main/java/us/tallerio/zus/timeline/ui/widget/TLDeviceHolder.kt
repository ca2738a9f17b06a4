/*
 * Shows the top device row for a backup camera or a dash cam. onBind picks a green and grey icon
 * pair from the device class and uses the bound state to choose one of them and an optional status
 * suffix. It then formats the device name and suffix into the tap_to_open string. onClick starts
 * BackupCameraActivity or DCListActivity depending on the device class.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity
import us.tallerio.zus.timeline.data.entity.TLDeviceEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLDeviceHolder(parent: ViewGroup) : TLViewHolder<TLDeviceEntity>(parent, R.layout.tl_widget_top_device), View.OnClickListener {

    /**
     * The icon is drawn as the status text's leading compound drawable, at the drawable's
     * intrinsic size.
     */
    private fun setDeviceIcon(@DrawableRes iconId: Int) {
        val drawable = SkinUtils.getDrawable(iconId)
        containerView.findViewById<TextView>(R.id.tvDeviceStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun onCreated() {
        // Set once per holder; onClick reads the bound item at tap time.
        containerView.setOnClickListener(this)
    }

    override fun onBind(item: TLDeviceEntity) {

        val device = item.device
        val isBCam = device is GeneralBCamDevice
        // Holds the status suffix text; it stays empty for CONNECTED and DISCONNECTED.
        var statusResId = ""
        var iconId: Pair<Int, Int>
        var deviceName: String

        if (isBCam) {
            // The first drawable is the green icon, used for every state except DISCONNECTED; the
            // second is the grey icon.
            iconId = Pair(R.drawable.ic_tl_bc_green, R.drawable.ic_tl_bc_grey)
            deviceName = "Backup Camera"

        } else if (device is DcamDevice) {
            iconId = Pair(R.drawable.ic_tl_dc_green, R.drawable.ic_tl_dc_grey)
            deviceName = "Dash Cam"

        } else {
            iconId = Pair(-1, -1)
            deviceName = ""
        }

        // The switch covers the five BCamState values and is applied to dash cams as well. For
        // example, CHARGING gives the suffix "(" plus the charging string plus ")" together with
        // the green icon.
        val id = when (item.state) {
            GeneralBCamDevice.BCamState.CONNECTED -> {
                iconId.first
            }
            GeneralBCamDevice.BCamState.DISCONNECTED -> {
                iconId.second
            }
            GeneralBCamDevice.BCamState.CHARGING -> {
                statusResId = "(" + ResourceUtils.getString(R.string.bcam_charging) + ")"
                iconId.first
            }
            GeneralBCamDevice.BCamState.FULLYCHARGED -> {
                statusResId = "(" + ResourceUtils.getString(R.string.bcam_fully_charging) + ")"
                iconId.first
            }
            GeneralBCamDevice.BCamState.LOWBATTERY -> {
                statusResId = "(" + ResourceUtils.getString(R.string.bcam_low_battery) + ")"
                iconId.first
            }
        }

        setDeviceIcon(id)

        // The format string receives the device name and the suffix, which may be empty.
        val deviceText = ResourceUtils.getString(R.string.tap_to_open, deviceName, statusResId)
        containerView.findViewById<TextView>(R.id.tvDeviceStatus).text = deviceText
    }

    override fun onClick(v: View) {
        item ?: return

        // Matching on the device class means any other device type ignores the tap.
        when (item?.device) {
            is GeneralBCamDevice -> BackupCameraActivity.start(v.context)
            is DcamDevice -> DCListActivity.start(v.context)
        }
    }
}
