package us.tallerio.zus.account.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import us.tallerio.zus.R
import us.tallerio.zus.account.ui.event.FulfillEmailEvent
import us.tallerio.zus.databinding.DialogNeedEmailBinding

/**
 * Asks for the email a Facebook login lacks; OK posts it as a FulfillEmailEvent.
 */
class FulfillEmailDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogNeedEmailBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.login_facebook_need_fulfill_email)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ ->
                    EventBus.getDefault().post(FulfillEmailEvent(binding.editText.text.toString().trim()))
                }
                .create()
    }
}
