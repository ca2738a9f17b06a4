/*
 * Lets the user rename a wallet and sends the new name to the presenter. The input is prefilled
 * with the current name and validated on each change. On submit, the new name, the unchanged
 * address and the wallet id go to the presenter. The wallet comes from the fragment arguments that
 * WalletEditActivity sets; without it no listener is attached. editWalletNameSuccess opens the
 * information screen for the returned wallet.
 */
package us.tallerio.zus.mine.ui.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wallet_edit_name.*
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.ValidationResult
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.ui.presenter.WalletEditNameContract
import us.tallerio.zus.mine.ui.view.IWalletEditNameView

class WalletEditNameFragment : ZusFragment(), IWalletEditNameView {

    @Inject
    lateinit var mPresenter: WalletEditNameContract

    private var wallet: WalletBO? = null
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        wallet = arguments?.getSerializable(WalletEditActivity.KEY_WALLET) as WalletBO?
        return inflater.inflate(R.layout.fragment_wallet_edit_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.edit_wallet_name)
        if (null == wallet) {
            return
        }
        nameInputView.inputTextChangedWatcher { validateName() }
        nameInputView.text = wallet?.name.orEmpty()
        bottom_button.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard()
        val nameResult = nameInputView.verifyInputIsValid()
        if (nameResult is ValidationResult.Valid) {
            // A null wallet would pass a null id, but this handler is only attached after
            // onViewCreated has confirmed the wallet exists.
            mPresenter.editWalletName(buildNameParams(), wallet?.id)
        }
    }

    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(nameInputView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun validateName(): ValidationResult {
        val name = nameInputView.text
        return when {
            // Length is counted in UTF-16 units. A 30-character name is Valid, a 31-character name
            // gets the too-long message, and an empty name gets the starred invalid message.
            name.isNotEmpty() && name.length <= 30 -> ValidationResult.Valid()
            name.isEmpty() -> ValidationResult.Invalid(ResourceUtils.getString(R.string.invalid_with_star))
            else -> ValidationResult.Invalid(ResourceUtils.getString(R.string.wallet_name_too_long))
        }

    }

    private fun buildNameParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["name"] = nameInputView.text
        // The current address is sent unchanged so only the name is edited. A missing address
        // becomes an empty string.
        params["address"] = wallet?.address ?: ""
        return params
    }

    override fun editWalletNameSuccess(walletBO: WalletBO) {
        WalletInformationActivity.start(walletBO)
    }
}
