package app.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory

/**
 * Dialogs of the mining verification screens.
 */
object MiningDialogs {

    /**
     * Asks before a verification is sent; onConfirm runs only on the positive button.
     */
    fun showSubmitWarningDialog(context: Context, onConfirm: MaterialDialog.SingleButtonCallback) {
        DialogFactory.create(context)
                .title(R.string.notice)
                .content(R.string.mining_submit_warning)
                .positiveText(R.string.confirm)
                .onPositive(onConfirm)
                .negativeText(R.string.cancel)
                .show()
    }
}
