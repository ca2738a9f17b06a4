/*
 * Runs the redeem-code screen: it takes a typed code, sends it to RedeemReceivedViewModel and
 * turns the reply into navigation or a dialog. onCreate sets the title, starts observing
 * receivedDataState, then wires the input field and buttons in init. A submit click calls
 * requestReceived, and the result comes back later through LiveData into handleReceivedState. A
 * true result opens checkout for FREE_DEVICE_SKU. A false result or an unknown error shows a
 * generic dialog, and known server error codes each get their own dialog. Every view access goes
 * through bodyBinding, which is assigned only in provideContentViewBinding.
 */
package us.tallerio.zus.referral.redeem

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ResultState
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.base.parseState
import us.tallerio.zus.databinding.ActivityRedeemCodeBinding
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.util.ZendeskHelper

class RedeemCodeActivity : ZusVBActivity() {
    private lateinit var bodyBinding: ActivityRedeemCodeBinding

    private val viewModel by viewModels<RedeemReceivedViewModel>()

    /**
     * The button is enabled only when the text has at least one non-whitespace character, and its
     * color is switched in step; for example "   " keeps it disabled with the description color.
     */
    private fun updateSubmitButton(sequence: CharSequence) {
        bodyBinding.btnRedeemNow.isEnabled = !sequence.isBlank()
        bodyBinding.btnRedeemNow.setTextColor(if (sequence.isBlank()) SkinUtils.getColor(R.color.description_text) else SkinUtils.getColor(R.color.active_text_or_icon))
    }

    /**
     * The field text is sent as typed, without trimming, and nothing is returned here; the outcome
     * arrives asynchronously through receivedDataState.
     */
    private fun onSubmitClicked(view: View) {
        viewModel.requestReceived(bodyBinding.etRedeemCode.text.toString())
    }

    private fun openRedeemHelp(view: View) {
        ZendeskHelper(this).openArticle(6934583807501L)
    }

    private fun observeReceivedState() {
        viewModel.receivedDataState.observe(this) { handleReceivedState(it) }
    }

    /**
     * parseState routes the state to one of two lambdas: the first gets the Boolean payload, and
     * the second gets an error type that is matched against the server codes in Launcher.
     */
    private fun handleReceivedState(state: ResultState<Boolean>) {
        parseState(
            state,
            { result ->
                if (result) {
                    ProductCheckoutActivity.startForSku(this@RedeemCodeActivity, FREE_DEVICE_SKU)
                } else {
                    DialogFactory.showOops(this@RedeemCodeActivity)
                }
            },

            { type, _ ->
                when (type) {
                    // For example, a state built with error code 8003 lands here, while a code
                    // such as 500 falls to the generic dialog.
                    ALREADY_REDEEMED_ERROR -> showAlreadyRedeemedDialog()
                    INVALID_CODE_ERROR -> showInvalidCodeDialog()
                    OWN_CODE_ERROR -> showOwnCodeDialog()
                    else -> DialogFactory.showOops(this@RedeemCodeActivity)
                }
            }
        )
    }

    private fun showAlreadyRedeemedDialog() {
        DialogFactory.create(this).title(R.string.failed).content(R.string.a_user_can_only_redeem_once).positiveText(R.string.got_it).show()
    }

    private fun showInvalidCodeDialog() {
        DialogFactory.create(this).title(R.string.failed).content(R.string.this_invite_code_is_invalid_please_check_with_your_friend).positiveText(R.string.got_it).show()
    }

    private fun showOwnCodeDialog() {
        DialogFactory.create(this).title(R.string.failed).content(R.string.cannot_use_your_own_code).positiveText(R.string.got_it).show()
    }

    @SuppressLint("CheckResult")
    private fun init() {
        bodyBinding.btnRedeemNow.isEnabled = false
        // RxTextView.textChanges emits the current text as soon as it subscribes, so the button
        // state is recomputed at once and again on every edit.
        RxTextView.textChanges(bodyBinding.etRedeemCode).subscribe { updateSubmitButton(it) }
        bodyBinding.btnRedeemNow.setOnClickListener { onSubmitClicked(it) }
        SkinUtils.setEditTextCursorColor(bodyBinding.etRedeemCode)
        bodyBinding.how_to_redeem_the_free_device.setOnClickListener { openRedeemHelp(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.redeem_your_free_device)
        observeReceivedState()
        init()
    }

    /**
     * Storing the inflated binding in bodyBinding is a side effect the rest of the class depends
     * on, so this must run before init touches any view.
     */
    override fun provideContentViewBinding(): ViewBinding? {
        return ActivityRedeemCodeBinding.inflate(layoutInflater)
            .also { this.bodyBinding = it }
    }

    /**
     * Holds the server error codes matched in handleReceivedState and the SKU passed to checkout
     * on success.
     */
    companion object Launcher {
        // Error codes returned by the server when a gift code cannot be redeemed
        const val INVALID_CODE_ERROR = 11001
        const val ALREADY_REDEEMED_ERROR = 8003
        const val OWN_CODE_ERROR = 11002

        const val FREE_DEVICE_SKU = "ZUHMBKMNVNEW0"

        /**
         * The activity is started before the optional event is logged, and a null eventName logs
         * nothing.
         */
        fun start(context: Context, eventName: String? = null) {
            context.startActivity(Intent(context, RedeemCodeActivity::class.java))
            if (eventName != null) {
                ModuleEvent(eventName).log()
            }
        }
    }
}
