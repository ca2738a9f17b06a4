package us.tallerio.zus.bind

import android.app.Activity
import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.bind.tpms.TireSetupFragment

/**
 * First step of pairing tire sensors: finds them over Bluetooth and pairs them; the installation
 * steps follow.
 */
class BindTpmsFragment : BaseBindFragment() {

    override fun getTitleResId(): Int = R.string.add_device

    override fun getPrimaryTextResId(): Int = R.string.pair_now

    override fun getDescArrayResId(): Int = R.array.bind_tpms_desc_array

    override fun getBannerImageResIds() = intArrayOf(R.drawable.tire_sensor_setup_1)

    override fun onPrimaryClick() = scanAndBindDevice(DeviceType.ZUSTPMS)

    override fun onSecondaryClick() = mCommonDao.goToBuyUrl(this, CommonRepo.BuyType.TPMS, "settings_add_tpms")

    override fun onNetworkError() = showBindErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)

    override fun onScanFailed() = showBindErrorDialog(R.string.no_device_detected, R.string.bind_device_detected_content)

    override fun onUnknownError() = showBindErrorDialog(R.string.bind_error_title, R.string.common_error_message)

    /**
     * Paired, connected or not: the installation steps come next.
     */
    override fun onConnectionResult(isConnected: Boolean) {
        BindDeviceActivity.start(activity, TireSetupFragment::class.java, currentVehicleId)
        finishSafety(Activity.RESULT_OK)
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
