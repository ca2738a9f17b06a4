/*
 * Shows a non-cancelable alert after an OBD device's first read returns no data, and starts a
 * background upload of the debug log zip each time the dialog is built. A per-device boolean
 * stored under the preference name "ObdFirstNoDataDialogFragment" decides whether show goes ahead,
 * and the button handlers write that entry back. Depending on the stored vehicle data, the dialog
 * either asks the user to edit year, make and model, or offers retry, cancel and feedback.
 */
package us.tallerio.zus.dashboard.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.download.util.FileUtil
import us.tallerio.zus.obd.data.ble.elm327.ObdRemoteApi
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity

class ObdFirstNoDataDialogFragment : ZusDialogFragment() {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * The upload and the analytics event run whenever the dialog is created, including when it is
     * recreated after a configuration change.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        uploadDebugLogs()
        ModuleEvent("settings_add_obdlite_first_read_no_data_alert").log()
        return buildDialog(arguments?.getString("vehicleId"))
    }

    private fun dismissNeverAgain() {
        setNeverAgain(arguments?.getString("deviceId"), true)
        dismissAllowingStateLoss()
    }

    private fun buildDialog(vehicleId: String?): Dialog {
        val vehicle = mVehicleManager.getVehicle(vehicleId)?.vehicleBO
        // True when year is zero or below, or when make or model is null or empty; for example,
        // year 2018 with make "" gives true. A missing vehicle yields false, which leads to the
        // second dialog.
        val hasUnknownOrNoVehicleInfo = vehicle?.run {
            if (year > 0) {
                if (make.isNullOrEmpty()) {
                    true
                } else if (model.isNullOrEmpty()) {
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } ?: false

        return if (vehicle != null && hasUnknownOrNoVehicleInfo) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.obd_no_data_dialog_title)
                .setMessage(R.string.obd_no_data_and_no_vehicle_info_dialog_msg)
                .setPositiveButton(getString(R.string.update_vehicle_year_make_model)) { di, _ ->
                    VehicleInfoEditActivity.startForNotYearMakeModel(requireContext(), vehicle)
                }
                .create()
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.obd_no_data_dialog_title)
                .setMessage(R.string.obd_no_data_dialog_msg)
                .setPositiveButton(getString(R.string.try_again)) { di, _ ->
                    dismissShowAgain()
                }
                .setNegativeButton(getString(R.string.cancel)) { di, _ ->
                    dismissNeverAgain()
                }
                .setNeutralButton(R.string.obd_no_data_dialog_feedback) { di, _ ->
                    sendFeedbackAndDismiss()
                }
                .create()
        }
    }

    private fun sendFeedbackAndDismiss() {
        setNeverAgain(arguments?.getString("deviceId"), true)
        ZendeskHelper(requireContext()).createRequestActivity(arrayOf("via_obd_no_data"))
        dismissAllowingStateLoss()
    }

    private fun dismissShowAgain() {
        setNeverAgain(arguments?.getString("deviceId"), false)
        dismissAllowingStateLoss()
    }

    /**
     * Building the zip and uploading it both run on the io scheduler, and their results or errors
     * reach only UploadLogObserver.
     */
    private fun uploadDebugLogs() {
        FileUtil.getDebugLogsZip()
            .flatMap { file ->
                uploadDebugLog(file)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(UploadLogObserver())
    }

    private fun uploadDebugLog(file: File) = ObdRemoteApi.uploadDebugLog(file)

    companion object {
        private const val TAG = "ObdFirstNoDataDialogFragment"

        private fun shouldShow(deviceId: String): Boolean {
            // The key is the device ID plus a fixed suffix; an absent entry reads as true.
            val key = "${deviceId}_ObdNodata"
            return PreferenceHelper("ObdFirstNoDataDialogFragment").obtainBoolean(key, true)
        }

        // Passing true removes the entry, so shouldShow falls back to its default of true; passing
        // false stores false explicitly.
        fun setNeverAgain(deviceId: String?, clearFlag: Boolean) {
            val key = "${deviceId}_ObdNodata"
            if (clearFlag) {
                PreferenceHelper("ObdFirstNoDataDialogFragment").removeKey(key)
            } else {
                PreferenceHelper("ObdFirstNoDataDialogFragment").putBoolean(key, false)
            }
        }

        fun show(fragmentManager: FragmentManager, deviceId: String, vehicleId: String) {
            // Continues only when an entry holding false exists, which the retry button writes;
            // with no entry, the call returns at once.
            if (shouldShow(deviceId)) return

            val bundle = Bundle().apply {
                putString("deviceId", deviceId)
                putString("vehicleId", vehicleId)
            }

            val fragment = ObdFirstNoDataDialogFragment().apply {
                arguments = bundle
            }

            if (fragment.isAdded) return

            // Back presses and outside taps do not close the dialog.
            fragment.isCancelable = false
            // show throws IllegalStateException once the manager has saved its state; the
            // exception is swallowed and the entry is left unchanged. After a successful show the
            // entry is removed, so the next call returns early unless retry writes false again.
            try {
                fragment.show(fragmentManager, TAG)
                setNeverAgain(deviceId, true)
            } catch (e: IllegalStateException) {
            }
        }
    }
}
