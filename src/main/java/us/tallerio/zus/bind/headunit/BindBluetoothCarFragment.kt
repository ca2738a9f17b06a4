/*
 * Binds a Bluetooth car head unit by letting the user pick any of the phone's paired Bluetooth
 * devices from a list dialog. The pressed list position is mapped back to the matching device and
 * passed to bindDevice.
 */
package us.tallerio.zus.bind.headunit

import com.afollestad.materialdialogs.GravityEnum
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType

/**
 * Bind Bluetooth car
 */
class BindBluetoothCarFragment : BaseBindHeadUnitFragment() {

    override fun getBannerImageResIds(): IntArray = intArrayOf(R.drawable.img_bind_bluetooth_car)

    override fun getDescResId(): Int = R.string.bind_bluetooth_car_desc

    override val deviceType: DeviceType
        get() = DeviceType.BLUETOOTH_CAR

    override fun onPrimaryClick() {
        showBondedDevicePicker()
    }

    /**
     * Left empty because this fragment lists paired devices directly and has no scan that could
     * fail.
     */
    override fun onScanFailed() {

    }

    private fun showBondedDevicePicker() {
        val devices = bondedDevices
        val names = mutableListOf<String>()

        // Each entry uses the device name, then its address, then an empty string. Names are added
        // in the same order as devices, so a list position indexes the same device.
        devices.forEach { names += (it.name ?: it.address) ?: "" }

        DialogFactory.create(requireContext())
                .title(R.string.confirm)
                .content(R.string.please_select_the_bluetooth_name)
                .negativeText(R.string.cancel)
                .titleGravity(GravityEnum.CENTER)
                .itemsColor(SkinUtils.getColor(R.color.active_text_or_icon))
                .items(names)
                .itemsCallback { dialog, view, position, sequence -> bindDevice(devices[position]) }
                .show()
    }
}
