/*
 * Screen where the user types a redemption code and redeems it through SubscriptionRepository.
 * setupInput limits and uppercases the text and registers the activity as its own TextWatcher, so
 * afterTextChanged enables the redeem button only when the code reaches full length. Each button
 * click, for as long as the activity lives, calls submitRedeemCode. That method sends the code
 * and, on failure, shows a message for each known redeem error code. On success it shows a dialog
 * that leads to SubscriptionActivity.
 */
package us.tallerio.zus.subscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_redemption_code.*

import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.util.KeyboardUtils

class RedemptionCodeActivity : ZusActivity(R.layout.activity_redemption_code), TextWatcher {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RedemptionCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Filled in by injectComponent; submitRedeemCode relies on it being set before the first
     * click.
     */
    @Inject lateinit var mSubscriptionDao: SubscriptionRepository
    /**
     * Serves both as the input length cap and as the button-enable threshold, so the button is
     * enabled only at exactly 12 characters: 11 leaves it disabled, and a 13th is never accepted.
     */
    private val maxCodeLength = 12

    /**
     * One builder is reused for every error message; each showMessage call replaces its content
     * before showing.
     */
    private val attentionBuilder: MaterialDialog.Builder by lazy {
        DialogFactory.createAttention(this)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.payment_redeem_code_title)
        setupInput()
        // Binding the click stream to destroy ends the subscription with the activity.
        ViewClicks.clicks(redeem_button).compose(bindToDestroy())
                  .subscribe(object : CancellableObserver<Any>() {
                      override fun onNext(o: Any) {
                          super.onNext(o)
                          submitRedeemCode()
                      }
                  })
        SkinUtils.setEditTextCursorColor(edit_text)
    }

    override fun onDestroy() {
        // Unregisters the watcher that setupInput added, before the base class tears down.
        edit_text.removeTextChangedListener(this)
        super.onDestroy()
    }

    private fun submitRedeemCode() {
        val code = edit_text.text.toString()
        // An empty field sends nothing and shows nothing.
        if (code.isEmpty()) {
            return
        }
        KeyboardUtils.close(redeem_button)
        // The request is bound to destroy, so its result is not delivered after the activity is
        // destroyed.
        mSubscriptionDao.bindRedeemCode(code)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun configureHandlers(handler: ApiExceptionHandler) {
                    // Calling super first keeps the default handling, and handleRedeemError then
                    // adds the redeem-specific cases on top.
                    super.configureHandlers(handler)
                    handleRedeemError(handler)
                }

                override fun onSuccess(result: Boolean) {
                    super.onSuccess(result)
                    showSuccessDialog()
                    // The event is logged only on success, after the dialog is shown.
                    ModuleEvent("premium_invite_code_claimed").log()
                }
            })
    }

    /**
     * Only these error codes get their own message. Other codes get only the default handling from
     * super.configureHandlers.
     */
    private fun handleRedeemError(handler: ApiExceptionHandler) {
        handler.addCase(ErrorCode.REDEEM_CODE_NOT_EXIST) { e -> showMessage(R.string.redeem_code_not_exist) }
               .addCase(ErrorCode.REDEEM_CODE_EXPIRED) { e -> showMessage(R.string.redeem_code_expired) }
               .addCase(ErrorCode.REDEEM_CODE_USED) { e -> showMessage(R.string.redeem_code_used) }
               .addCase(ErrorCode.USER_EXIST_SUBSCRIPTION) { e -> showMessage(R.string.user_exist_subscription) }
               .addCase(ErrorCode.REDEEM_CODE_CANNOT_USE_BY_YOURSELF) { e ->
                   showMessage(R.string.redeem_code_cannot_use_by_yourself)
               }
    }

    private fun setupInput() {
        // LengthFilter cuts longer input, pasted text included, to 12 characters; AllCaps turns
        // typed letters to upper case before the watcher sees them.
        val filters = arrayOf(InputFilter.LengthFilter(maxCodeLength), InputFilter.AllCaps())
        edit_text.filters = filters
        edit_text.addTextChangedListener(this)
    }

    private fun showMessage(@StringRes strRes: Int) {
        attentionBuilder.content(strRes).show()
    }

    private fun showSuccessDialog() {
        // Touching outside cannot dismiss the dialog; the positive button opens
        // SubscriptionActivity and finishes this screen, so going back does not return here.
        DialogFactory.createSuccessful(this)
                   .content(R.string.redeem_code_success_dialog_content)
                   .onPositive { _, _ ->
                       SubscriptionActivity.start(this@RedemptionCodeActivity)
                       finish()
                   }
                   .canceledOnTouchOutside(false)
                   .show()
    }

    // region: Interface - TextWatcher
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0 and disables the button.
        val length = s?.toString()?.length ?: 0
        redeem_button.isEnabled = length >= maxCodeLength
    }
    // endregion
}
