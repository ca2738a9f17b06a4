/*
 * Asks the user, once per vehicle, for this year's starting odometer reading and saves it to the
 * current vehicle. The companion's show skips any vehicle whose flag is stored in preferences or
 * already recorded in an in-memory map for this process. Saving sets the value for the current
 * year on the vehicle's business object and pushes it through the vehicle manager, with toasts
 * reporting the result. Choosing ignore with the reminder box checked stores the flag, so the
 * dialog is not offered again.
 */
package us.tallerio.zus.mileage.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.ErrorConsumer
import us.tallerio.zus.rx.transformer.RxFactory

@Suppress("INACCESSIBLE_TYPE")
class EditInitialOdometerDialogFragment : ZusDialogFragment() {
    companion object {
        private const val TAG = "EditInitialOdometerDialog"
        /**
         * Process-wide record of flags already shown or handled. It lasts only for the running
         * process and suppresses repeats even when no preference flag is stored.
         */
        private val shownVehicles = HashMap<String, Boolean>()

        /**
         * Returns true only when the dialog is actually shown. For example, vehicleId "42" gives
         * the flag "42_odometer"; if that key is true in preferences or in the map, nothing is
         * shown.
         */
        fun show(fragmentManager: FragmentManager, vehicleId: String): Boolean {
            val flag = "${vehicleId}_odometer"
            if (PreferenceHelper(TAG).obtainBoolean(flag, false)) {
                return false
            }
            if (shownVehicles[flag] == true) {
                return false
            }
            val bundle = Bundle()
            bundle.putString("vehicleId", vehicleId)
            val fragment = EditInitialOdometerDialogFragment()
            fragment.arguments = bundle
            if (!fragment.isAdded) {
                // Back presses and outside touches do not close the dialog, so the user must pick
                // save or ignore.
                fragment.isCancelable = false
                // show can throw IllegalStateException; in that case this returns false and leaves
                // the flag unrecorded, so a later call can try again.
                try {
                    fragment.show(fragmentManager, TAG)
                    shownVehicles[flag] = true
                    return true
                } catch (e: IllegalStateException) {
                    return false
                }
            }
            return false
        }
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Calendar year taken when the fragment is created, used both in the message and as the year
     * the odometer is stored under.
     */
    private val year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var odometerInput: AppCompatEditText? = null
    private var remindCheckBox: AppCompatCheckBox? = null

    /**
     * Empty or non-numeric text counts as 0 and passes; only a negative whole number such as "-5"
     * fails.
     */
    private fun isValidOdometer(): Boolean {
        val value = odometerInput?.text.toString()
        return try {
            (value.toLongOrNull() ?: 0L) >= 0
        } catch (e: Exception) {
            false
        }
    }

    private fun markAsHandled() {
        val flag = "${arguments?.getString("vehicleId")}_odometer"
        shownVehicles[flag] = true
        PreferenceHelper(TAG).putBoolean(flag, true)
    }

    /**
     * Saving does not store the preference flag, so after a restart the dialog can appear again
     * for this vehicle.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        if (isValidOdometer()) {
            saveOdometer(odometerInput?.text.toString())
        } else {
            ToastUtils.show("no change")
        }
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        if (remindCheckBox?.isChecked == true) {
            markAsHandled()
        }
        di.dismiss()
    }

    @SuppressLint("CheckResult")
    private fun saveOdometer(odometer: String) {
        val vehicle = mVehicleManager.currentVehicle()
        val vehicleBO = vehicle?.vehicleBO
        // Input that does not parse as a whole number, such as an empty field, is stored as 0 for
        // the captured year.
        vehicleBO?.setOdometerByYear(year, odometer.toLongOrNull() ?: 0L)
        mVehicleManager.updateToStore(context, vehicleBO?.vehicleDO)
                .compose(RxFactory.waiting<Vehicle>())
                .compose(bindToDestroy())
                .subscribe({ onSaveSuccess(it) }, { onSaveError(it) })
    }

    private fun onSaveSuccess(vehicle: Vehicle) {
        ToastUtils.show(R.string.successful)
    }

    private fun onSaveError(e: Throwable) {
        // NOT_OWNER errors show a sharing tip, and errors the base consumer leaves unhandled show
        // a save-failed toast; accept logs each error after the base handling.
        object : ErrorConsumer() {
            override fun accept(t: Throwable) {
                super.accept(t)
                Timber.e(t, "saveToServer initial_annual_odometer_setting error")
            }

            override fun configureHandlers(handler: ApiExceptionHandler) {
                handler.addCase(ErrorCode.NOT_OWNER) { showNotOwnerTip(it) }
            }

            override fun onUnhandledError(throwable: Throwable) {
                ToastUtils.show(R.string.save_failed)
            }

            private fun showNotOwnerTip(e: ApiException) {
                ToastUtils.show(R.string.family_share_sharer_edit_tip)
            }

        }.accept(e)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * The inflated view, input and checkbox are kept in fields so the button handlers can read
     * them after the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_odometer, null)
        val odometerUnit = view.findViewById<TextView>(R.id.tv_odometer_unit)
        odometerInput = view.findViewById(R.id.edt_set_odometer)
        remindCheckBox = view.findViewById(R.id.cb_remind)
        odometerUnit.text = MileageHelper.getInstance().unitInTimeline()
        val message = getString(R.string.initial_odometer_dialog_message, year)
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.edit_inital_odometer))
                .setMessage(message)
                .setView(view)
                .setPositiveButton(getString(R.string.save), { i, i1 ->
                    onPositiveClick(i, i1)
                })
                .setNegativeButton(getString(R.string.ignore), { i, i1 ->
                    onNegativeClick(i, i1)
                })
                .create()
        return dialog
    }
}
