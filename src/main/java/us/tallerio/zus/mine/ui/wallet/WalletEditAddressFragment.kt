/*
 * Lets the user enter a new wallet address twice, either by typing it or by filling it in from a
 * scanner screen, and sends it to the presenter. The first input validates the address format on
 * each change, and the second checks that it matches the first. Scan buttons start
 * BindObdProScannerActivity with separate request codes, and onActivityResult routes the returned
 * text to the matching field. Submit hides the keyboard and checks both fields. Only when both are
 * Valid does it pass the address, the current name and the wallet id to the presenter.
 * editWalletAddressSuccess and showWalletAddressBoundDialog handle the outcomes.
 */
package us.tallerio.zus.mine.ui.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wallet_edit_address.*
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bind.obdpro.BindObdProScannerActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.ValidationResult
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.ui.presenter.WalletEditAddressContract
import us.tallerio.zus.mine.ui.view.IWalletEditAddressView
import us.tallerio.zus.app.dialog.DialogFactory

class WalletEditAddressFragment : ZusFragment(), IWalletEditAddressView {

    @Inject
    lateinit var mPresenter: WalletEditAddressContract
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    private var wallet: WalletBO? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is read in onCreateView so it is already set when onViewCreated checks it. It is
        // null when the activity received no wallet extra.
        wallet = arguments?.getSerializable(WalletEditActivity.KEY_WALLET) as WalletBO?
        return inflater.inflate(R.layout.fragment_wallet_edit_address, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.edit_wallet_address)
        // Without a wallet no listener is attached, including the submit listener, so the later
        // wallet!! uses are only reached when wallet is non-null.
        if (null == wallet) {
            return
        }
        // Each field gets its own rule: the address field checks format, and the confirm field
        // checks that it equals the address text.
        addressInputView
                .inputTextChangedWatcher { validateAddress() }

        confirmInputView
                .inputTextChangedWatcher { validateConsistency() }

        addressInputView.setScanClickListener {
            activity?.let {
                val intent = Intent(activity, BindObdProScannerActivity::class.java)
                // Separate request codes let onActivityResult tell which field a scan result
                // belongs to.
                startActivityForResult(intent, REQUEST_CODE_ADDRESS)
            }
        }
        confirmInputView.setScanClickListener {
            activity?.let {
                val intent = Intent(activity, BindObdProScannerActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_CONFIRM_ADDRESS)
            }
        }
        bottom_button.setOnClickListener { onSubmitClicked(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes not issued by this fragment go to the superclass.
        when (requestCode) {
            REQUEST_CODE_ADDRESS -> onAddressScanResult(resultCode, data)
            REQUEST_CODE_CONFIRM_ADDRESS -> onConfirmAddressScanResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onAddressScanResult(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            // A cancelled or data-less result leaves the field unchanged. An OK result without a
            // "rawResult" extra clears the field to an empty string.
            addressInputView.text = data.getStringExtra("rawResult").orEmpty()
        }
    }

    private fun onConfirmAddressScanResult(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            confirmInputView.text = data.getStringExtra("rawResult").orEmpty()
        }
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard()
        val addressResult = addressInputView.verifyInputIsValid()
        val confirmResult = confirmInputView.verifyInputIsValid()
        // Both results are computed before this check, so the confirm field is still verified when
        // the address field is invalid.
        if (addressResult is ValidationResult.Valid && confirmResult is ValidationResult.Valid) {
            // The non-null assertion holds because this handler is attached only after the null
            // check in onViewCreated.
            mPresenter.editWalletAddress(buildAddressParams(), wallet!!.id)
        }

    }

    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(addressInputView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            hideSoftInputFromWindow(confirmInputView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // Accepts "0x" followed by 40 more characters
    private fun validateAddress(): ValidationResult {
        // The check is case-sensitive and length-only. For example, "0X" plus 40 characters is
        // Invalid, and so is "0x" plus 39 or 41 characters. The characters after the prefix are
        // not inspected.
        val address = addressInputView.text
        return if (address.startsWith("0x") && address.length == 42)
            ValidationResult.Valid()
        else
            ValidationResult.Invalid(ResourceUtils.getString(R.string.invalid_with_star))
    }

    private fun validateConsistency(): ValidationResult {
        val address = addressInputView.text
        val confirmAddress = confirmInputView.text
        // An empty confirmation is Invalid even when the address is also empty. The comparison is
        // exact and case-sensitive, so "0xAb" does not match "0xab".
        return if (!TextUtils.isEmpty(confirmAddress) && confirmAddress == address)
            ValidationResult.Valid(ResourceUtils.getString(R.string.contents_consistent))
        else
            ValidationResult.Invalid(ResourceUtils.getString(R.string.contents_inconsistent))
    }

    private fun buildAddressParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["address"] = addressInputView.text
        // The existing name is sent unchanged alongside the new address.
        params["name"] = wallet!!.name
        return params
    }

    override fun editWalletAddressSuccess(walletBO: WalletBO) {
        // On success the information screen opens for the returned wallet. This fragment does not
        // close its own activity.
        WalletInformationActivity.start(walletBO)

    }

    override fun showWalletAddressBoundDialog() {
        DialogFactory.create(requireContext())
                .title(R.string.reminder_title)
                .content(String.format(ResourceUtils.getString(R.string.wallet_address_bound), addressInputView.text))
                .positiveText(R.string.ok)
                .show()
    }

    companion object {
        private const val REQUEST_CODE_ADDRESS = 2
        private const val REQUEST_CODE_CONFIRM_ADDRESS = 3
    }
}
