/*
 * Collects a wallet name and address for one currency and submits them for binding. `start` passes
 * the currency in the "type" extra. `onCreate` reads it and picks an address validator for its
 * wallet type. `initView` then wires live validation and QR-scan buttons onto the inputs. On
 * submit, all three fields must validate and the user must accept a reminder dialog before the
 * presenter's `addWallet` gets the form map. The outcome comes back through `bindWalletSuccess`,
 * which moves on to withdrawal, or `showWalletAddressBoundDialog`.
 */
package us.tallerio.zus.mine.ui.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_wallet.*
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bind.obdpro.BindObdProScannerActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.ValidationResult
import us.tallerio.zus.mine.ui.presenter.AddWalletContract
import us.tallerio.zus.mine.ui.view.IAddWalletView
import us.tallerio.zus.mine.ui.widget.CustomInputView
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.widgets.GeneralBottomButton
import wallet.validation.AddressValidatorFactory
import wallet.validation.WalletAddressValidator

class AddWalletActivity : ZusActivity(), IAddWalletView {

    /**
     * Filled in by `injectComponent`; here it is only called once the reminder dialog is
     * confirmed.
     */
    @Inject
    lateinit var mPresenter: AddWalletContract

    /**
     * Set once in `onCreate` from the "type" extra; the field label, the request map and the
     * withdrawal screen all use it.
     */
    private lateinit var mCurrencyType: CurrencyType

    /**
     * Depends on the currency's wallet type; `verifyAddress` delegates the whole address check to
     * it.
     */
    private lateinit var mWalletAddressCheckStrategy: WalletAddressValidator

    override fun getLayoutResId(): Int = R.layout.activity_add_wallet

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    companion object {

        /**
         * Starting from the application context rather than an activity, so Android requires
         * `FLAG_ACTIVITY_NEW_TASK`.
         */
        fun start(currencyType: CurrencyType) = with(ZusApplication.context) {
            startActivity(Intent(this, AddWalletActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("type", currencyType)
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_new_wallet)
        // If the extra is absent, `onCreate` returns here, before the validator is chosen and
        // before `initView` runs.
        mCurrencyType = intent.getSerializableExtra("type") as CurrencyType? ?: return

        // 获取地址验证策略
        mWalletAddressCheckStrategy = AddressValidatorFactory().getWalletAddressCheckStrategy(mCurrencyType.walletType)
        // Must follow the validator assignment, because the address watcher calls `verifyAddress`,
        // which reads `mWalletAddressCheckStrategy`.
        initView()
    }

    override fun bindWalletSuccess() {
        // Opens withdrawal for the same currency and finishes, so Back does not return to the
        // filled-in form.
        WithdrawalActivity.start(mCurrencyType)
        finish()
    }

    override fun showWalletAddressBoundDialog() {
        // The message embeds the address currently in the field, i.e. the one just rejected as
        // already bound.
        DialogFactory.create(this).title(R.string.reminder_title)
            .content(String.format(ResourceUtils.getString(R.string.wallet_address_bound), inputAddress.text))
            .positiveText(R.string.ok)
            .show()
    }

    fun initView() {
        // 币种名称
        inputCurrencyType.text = mCurrencyType.walletType.name

        // 钱包名称
        inputName.inputTextChangedWatcher { verifyWalletName() }
        inputName.text = ResourceUtils.getString(R.string.wallet_name_hint)
        // Each watcher re-runs its verify function, which returns a `ValidationResult` for that
        // field.
        inputAddress.inputTextChangedWatcher { verifyAddress() }
        inputAddressConfirm.inputTextChangedWatcher { verifyConfirmAddress() }

        inputAddressConfirm.inputTextChangedWatcher { verifyConfirmAddress() }

        // 钱包地址
        inputAddress.setScanClickListener {
            // Request code 2 marks the address field; `onActivityResult` must use the same number.
            startActivityForResult(Intent(this, BindObdProScannerActivity::class.java), 2)
        }

        // 钱包地址确认
        inputAddressConfirm.setScanClickListener {
            // Request code 3 marks the confirmation field, matched in `onActivityResult`.
            startActivityForResult(Intent(this, BindObdProScannerActivity::class.java), 3)
        }

        // 提交按钮
        bottomButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard()
        // The reminder dialog appears only when all three results are `Valid`; otherwise submit
        // does nothing further here.
        val nameState = inputName.verifyInputIsValid()
        val addressState = inputAddress.verifyInputIsValid()
        val addressConfirmState = inputAddressConfirm.verifyInputIsValid()
        if (nameState is ValidationResult.Valid && addressState is ValidationResult.Valid && addressConfirmState is ValidationResult.Valid) {
            showReminderDialog()
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputCurrencyType.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(inputName.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(inputAddress.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(inputAddressConfirm.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Empty names and names longer than 30 characters fail: 30 characters pass, 31 give the
     * too-long message.
     */
    private fun verifyWalletName() = inputName.text.let {
        when {
            it.isEmpty() -> ValidationResult.Invalid(ResourceUtils.getString(R.string.invalid_with_star))
            it.length > 30 -> ValidationResult.Invalid(ResourceUtils.getString(R.string.wallet_name_too_long))
            else -> ValidationResult.Valid()
        }
    }

    private fun verifyAddress() = inputAddress.text.let {
        if (mWalletAddressCheckStrategy.isWalletAddressValid(it))
            ValidationResult.Valid()
        else ValidationResult.Invalid(ResourceUtils.getString(R.string.invalid_with_star))
    }


    private fun verifyConfirmAddress() = inputAddressConfirm.text.let {
        // Exact string comparison with the address field, so "abc" against "abC" is inconsistent.
        // A match returns `Valid` carrying a "consistent" message.
        if (TextUtils.isEmpty(it) || it != inputAddress.text)
            ValidationResult.Invalid(ResourceUtils.getString(R.string.contents_inconsistent))
        else ValidationResult.Valid(ResourceUtils.getString(R.string.contents_consistent))
    }

    /**
     * Codes other than 2 and 3 fall through to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> onAddressScanResult(resultCode, data)
            3 -> onConfirmAddressScanResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onAddressScanResult(resultCode: Int, data: Intent?) {
        // A cancelled scan, a null intent or a missing "rawResult" extra leaves the field
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("rawResult") ?: return
            inputAddress.text = result
        }
    }

    /**
     * Same rules as the address scan, applied to the confirmation field.
     */
    private fun onConfirmAddressScanResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("rawResult") ?: return
            inputAddressConfirm.text = result
        }
    }

    private fun showReminderDialog() {
        // Only the positive button leads on to submission; cancel just closes the dialog.
        DialogFactory.create(this).title(R.string.reminder_title)
            .content(String.format(ResourceUtils.getString(R.string.reminder_content, inputAddress.text)))
            .positiveText(R.string.submit)
            .negativeText(R.string.cancel)
            .onPositive { dialog, which -> onReminderConfirmed(dialog, which) }
            .show()
    }

    private fun onReminderConfirmed(dialog: MaterialDialog, which: DialogAction) {
        // The only path that submits; the dialog and button arguments are not used.
        mPresenter.addWallet(buildParams())
    }

    /**
     * "type" holds the wallet type's `label`, not the `name` shown in the field. The confirmation
     * address is not sent, since it only has to match.
     */
    private fun buildParams() = hashMapOf<String, String>().apply {
        this["type"] = mCurrencyType.walletType.label
        this["name"] = inputName.text
        this["address"] = inputAddress.text
    }
}
