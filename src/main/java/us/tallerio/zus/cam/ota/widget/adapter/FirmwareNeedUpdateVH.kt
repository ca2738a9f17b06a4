/*
 * Row holder that offers a firmware update. bind fills the same texts as the download row plus an
 * update tip. The start button posts a StartUpdateFirmwareAction on the default EventBus.
 */
package us.tallerio.zus.cam.ota.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.cam.data.FirmwareInfo
import us.tallerio.zus.cam.ota.event.StartUpdateFirmwareAction
import us.tallerio.zus.download.DownloadRequest

class FirmwareNeedUpdateVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_firmware_need_update, parent, false)) {

    private var firmwareData: FirmwareInfo? = null

    init {
        itemView.findViewById<AppCompatButton>(R.id.firmware_start_update_btn).setOnClickListener { startUpdate() }
    }

    /**
     * Requires non-null data; a null throws NullPointerException at the first !! read.
     */
    fun bind(data: FirmwareInfo?) {
        firmwareData = data
        itemView.findViewById<TextView>(R.id.firmware_name).text = firmwareData!!.firmwareName
        itemView.findViewById<TextView>(R.id.firmware_version).text = firmwareData!!.firmwareCurrentVersion
        itemView.findViewById<TextView>(R.id.firmware_latest_version).text = ResourceUtils.getString(R.string.firmware_is_available, firmwareData!!.firmwareLatestVersion)
        itemView.findViewById<TextView>(R.id.firmware_latest_size).text = firmwareData!!.firmwareSizeStr
        itemView.findViewById<TextView>(R.id.firmware_latest_release_note).text = firmwareData!!.firmwareReleaseNote
        itemView.findViewById<TextView>(R.id.tv_update_tip).setText(firmwareData!!.updateTip)
    }

    /**
     * Throws NullPointerException if called before bind, because firmwareData is read with !!.
     */
    fun startUpdate() {
        // Builds a DownloadRequest for the firmware URL only to read the destination path it
        // reports. No download is started here, so the event carries that local path and the
        // device type.
        val destinationFileUrl = DownloadRequest.create(firmwareData!!.downloadUrl).destinationFileUrl
        EventBus.getDefault().post(StartUpdateFirmwareAction(destinationFileUrl, firmwareData!!.deviceType))
    }
}
