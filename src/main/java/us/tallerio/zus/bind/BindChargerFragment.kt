/*
 * Binding screen for the charger device that runs the shared scan-and-bind flow for
 * DeviceType.ZUS. It reports analytics events when the screen opens and when binding succeeds.
 * Errors show a dialog with retry and FAQ actions. A successful bind always ends in a success
 * dialog that leads to MainActivity, with extra text when the device is not connected.
 */
package us.tallerio.zus.bind

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import us.tallerio.tracker.SettingsEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.util.ZendeskHelper

class BindChargerFragment : BaseBindFragment() {

    override fun getPrimaryTextResId(): Int = R.string.pair_now

    override fun getSecondaryTextResId() = 0

    override fun getTitleResId(): Int = R.string.add_device

    /**
     * This screen supplies an array of description strings.
     */
    override fun getDescArrayResId(): Int = R.array.bind_zus_desc_array

    override fun getBannerImageResIds() = intArrayOf(R.drawable.zus_bind_1, R.drawable.zus_bind_2)

    /**
     * Records the start of binding each time the view is created, which includes recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsEvent.bindZusStart()
    }

    override fun onPrimaryClick() = scanAndBindDevice(DeviceType.ZUS)

    override fun onSecondaryClick() = mCommonDao.goToBuyUrl(this, CommonRepo.BuyType.CHARGER, "settings_add_zus")

    override fun onNetworkError() = showBindErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)

    override fun onScanFailed() = showBindErrorDialog(R.string.no_device_detected, R.string.bind_zus_detected_content)

    override fun onUnknownError() = showBindErrorDialog(R.string.bind_error_title, R.string.common_error_message)

    /**
     * Records success whether or not the device is connected. Only the dialog text and dismiss
     * handling differ between the two cases.
     */
    override fun onConnectionResult(isConnected: Boolean) {
        SettingsEvent.bindZusSuccess()
        if (isConnected) {
            DialogFactory.createSuccessful(requireContext())
                    .onPositive { _, _ -> MainActivity.start(activity) }
                    .show()
        } else {
            DialogFactory.createSuccessful(requireContext())
                    .content(R.string.bind_success_dialog_disconnected_text)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        MainActivity.start(activity, null)
                    }
                    .show()
        }
    }

    /**
     * requireContext throws if the fragment is detached when an error is reported.
     */
    private fun showBindErrorDialog(@StringRes title: Int, @StringRes content: Int) {
        DialogFactory.create(requireContext())
                .title(title).content(content)
                .positiveText(R.string.try_again)
                .onPositive { dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    // Dismisses first, then restarts the scan, so the old dialog does not stay
                    // under any new one.
                    onPrimaryClick()
                }
                .negativeText(R.string.cancel)
                .neutralText(R.string.faq)
                .onNeutral { dialog: MaterialDialog, _: DialogAction ->
                    ZendeskHelper(dialog.context).openArticle(231454647)
                    dialog.dismiss()
                }
                .show()
    }
}
