package us.tallerio.zus.bind

import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.ui.MainActivity

/**
 * Pairs the OBD adapter over Bluetooth; it also is the step after a dealership registration.
 */
class BindObdFragment : BaseBindFragment() {

    override fun getTitleResId(): Int = R.string.add_device

    override fun getPrimaryTextResId(): Int = R.string.pair_now

    override fun getDescArrayResId(): Int = R.array.bind_obd_desc_array

    override fun getBannerImageResIds() = intArrayOf(R.drawable.icon_obd)

    override fun onPrimaryClick() = scanAndBindDevice(DeviceType.OBD)

    override fun onSecondaryClick() = mCommonDao.goToBuyUrl(this, CommonRepo.BuyType.OBD, "settings_add_obd")

    override fun onNetworkError() = showBindErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)

    override fun onScanFailed() = showBindErrorDialog(R.string.no_device_detected, R.string.bind_device_detected_content)

    override fun onUnknownError() = showBindErrorDialog(R.string.bind_error_title, R.string.common_error_message)

    override fun onConnectionResult(isConnected: Boolean) {
        val dialog = DialogFactory.createSuccessful(requireContext())
        if (!isConnected) dialog.content(R.string.bind_success_dialog_disconnected_text)
        dialog.onPositive { _, _ -> MainActivity.start(activity) }.show()
    }

    private fun showBindErrorDialog(@StringRes title: Int, @StringRes content: Int) {
        DialogFactory.create(requireContext())
                .title(title).content(content)
                .positiveText(R.string.try_again)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    onPrimaryClick()
                }
                .negativeText(R.string.cancel)
                .show()
    }
}
