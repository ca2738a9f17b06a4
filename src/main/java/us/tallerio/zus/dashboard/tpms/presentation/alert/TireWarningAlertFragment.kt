/*
 * Shows a tire warning as an alert dialog. The message travels through the fragment arguments made
 * by buildArguments, and onCreateDialog reads it back to build a dialog with a fixed title and one
 * OK button.
 */
package us.tallerio.zus.dashboard.tpms.presentation.alert

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.alarm.AlerterCenter
import us.tallerio.zus.di.component.ZusComponent

class TireWarningAlertFragment : AlerterCenter.AlertFragment() {
    companion object {
        private const val ALERT_MESSAGE_KEY = "ARG_ALERT_MESSAGE"

        @JvmStatic
        fun buildArguments(message: String?): Bundle {
            return Bundle().apply {
                // Keeping the message in arguments rather than a field lets it survive fragment
                // recreation.
                putString(ALERT_MESSAGE_KEY, message)
            }
        }
    }

    /**
     * The dialog needs no injected dependencies.
     */
    override fun injectComponent(component: ZusComponent) {
        // do nothing
    }

    /**
     * A missing arguments bundle or key gives a null message.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(ALERT_MESSAGE_KEY)

        return AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                .setTitle(R.string.alert_tire_title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, null)
                .create()
    }
}
