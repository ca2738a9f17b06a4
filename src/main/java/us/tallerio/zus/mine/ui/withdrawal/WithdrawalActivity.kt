/*
 * Runs the withdrawal form for one currency: it loads withdrawal info through the injected
 * presenter, lets the user pick a wallet and enter an amount, and submits the request. onCreate
 * wires the amount watcher, then initData reads the currency from the "type" extra and asks the
 * presenter for info, and the presenter answers through the IWithdrawalView callbacks.
 * getWithdrawalInfoSuccess stores the info, preselects a wallet and attaches the click handlers,
 * so the next button and the wallet picker act only after info has loaded. mSelectedWallet is
 * shared by the picker result, the amount watcher and the next button.
 */
package us.tallerio.zus.mine.ui.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_mining_withdrawal.*
import model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.WalletType
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.ui.event.WithdrawalEvent
import us.tallerio.zus.mine.ui.main.MiningBalanceActivity
import us.tallerio.zus.mine.ui.presenter.WithdrawalContract
import us.tallerio.zus.mine.ui.verify.MiningVerifyActivity
import us.tallerio.zus.mine.ui.view.IWithdrawalView
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WithdrawalActivity : ZusActivity(R.layout.activity_mining_withdrawal), IWithdrawalView {
    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mPresenter: WithdrawalContract

    /**
     * Assigned in initData just before the info request is sent.
     */
    private lateinit var mCurrencyType: CurrencyType

    /**
     * Null while no wallet is bound; in that state the next button's click does nothing and the
     * amount watcher keeps it disabled.
     */
    private var mSelectedWallet: WalletBO? = null
    private var mWithdrawalInfo: WithdrawalInfoModel? = null

    companion object {
        fun start(currencyType: CurrencyType) {
            with(ZusApplication.getContext()) {
                Intent(this, WithdrawalActivity::class.java)
                        .putExtra("type", currencyType)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        .also { startActivity(it) }
            }
        }
    }

    @DrawableRes
    private fun getWalletIconRes(walletType: WalletType): Int {
        // The when has no else branch, so any new WalletType constant needs its own icon here
        // before the code compiles.
        return when (walletType) {
            WalletType.EOS -> R.drawable.ic_wallet_eos
            WalletType.ETH -> R.drawable.ic_wallet_eth
            WalletType.XRP -> R.drawable.ic_wallet_xrp
        }
    }

    private fun onWalletSelected(data: Intent?) {
        if (data != null) {
            // -1 marks a missing extra. For example, an index of 2 unchecks every wallet and then
            // checks and shows the third one, so the checked flags match the choice the next time
            // the picker opens.
            val index = data.getIntExtra("index", -1)
            if (index != -1) {
                mWithdrawalInfo?.getWalletBOList()?.forEach {
                    it.isChecked = false
                }
                // The index points into the same list that was passed to WalletAddressActivity, so
                // it only matches while mWithdrawalInfo still holds that info.
                mSelectedWallet = mWithdrawalInfo?.getWalletBOList()?.get(index)
                mSelectedWallet?.isChecked = true

                showWalletInfo(mSelectedWallet)
            }

        }
    }

    private fun showAmountInfo(withdrawalInfoBO: WithdrawalInfoModel) {
        amountView.setAmountInfo(withdrawalInfoBO, mCurrencyType)
    }

    private fun showWalletInfo(walletBO: WalletBO?) {
        val iconRes = getWalletIconRes(mCurrencyType.walletType)
        walletInfoView.setWalletInfo(walletBO, iconRes)
    }

    private fun showKycDialog() {
        DialogFactory.create(this)
                .title(R.string.reminder_title)
                .content(R.string.wallet_withdrawal_kyc_unauthorized)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    MiningVerifyActivity.start(this)
                    finish()
                }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> finish() }
                .show()
    }

    private fun showWithdrawalSuccess() {
        // The dialog waits for the current user's profile; a profile without an email, or an error
        // while loading it, puts a fixed fallback string into the success message.
        mUserManager.currentUser
                .compose(bindToDestroy())
                .map { resolveEmail("XXXX@company.example", it) }
                .onErrorReturnItem("XXXX@company.example")
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(s: String) {
                        DialogFactory.create(this@WithdrawalActivity)
                                .title(R.string.reminder_title)
                                .content(String.format(ResourceUtils.getString(R.string.wallet_withdrawal_success), s))
                                .positiveText(R.string.ok)
                                .onPositive { _, _ ->
                                    EventBus.getDefault().post(WithdrawalEvent(true))
                                    MiningBalanceActivity.start(this@WithdrawalActivity)
                                }
                                .show()
                    }
                })
    }

    private fun resolveEmail(value: String, userProfile: UserProfile): String {
        val email = userProfile.email
        return email ?: value
    }

    private fun showLimitDialog(limitPerDay: Int) {
        DialogFactory.create(this)
                .title(R.string.reminder_title)
                .content(String.format(ResourceUtils.getString(R.string.wallet_withdrawal_limit), limitPerDay))
                .positiveText(R.string.ok)
                .onPositive { _, _ -> finish() }
                .show()
    }

    private fun withdrawOrShowLimit(hasWithdrawn: Boolean, walletId: String, limitPerDay: Int) {
        // hasWithdrawn comes from the loaded info, so once the info reports a withdrawal, the
        // request is turned down here without calling the presenter.
        if (hasWithdrawn) {
            showLimitDialog(limitPerDay)
        } else {
            withdraw(walletId)
        }
    }

    private fun withdraw(walletId: String) {
        val params = HashMap<String, String>()
        // The amount is sent as the raw text of the amount view, and the token is the currency's
        // label, the same value that was used to load the info.
        params["amount"] = amountView.getText()
        params["token"] = mCurrencyType.label
        mPresenter.withdrawal(walletId, params)
    }

    private fun initData() {
        // Without a currency extra the method returns early, so mCurrencyType stays unset and no
        // request is sent.
        val type = intent.getSerializableExtra("type") as CurrencyType? ?: return
        mCurrencyType = type
        mPresenter.getWithdrawalInfo(mCurrencyType.label)
    }

    private fun initView() {
        amountView.watchAmountIsValid {
            // This is recomputed only when the amount changes, so it reflects whether a wallet was
            // selected at that moment.
            nextButton.isEnabled = it && mSelectedWallet != null
        }
    }

    override fun getWithdrawalInfoSuccess(withdrawalInfoBO: WithdrawalInfoModel) {
        mWithdrawalInfo = withdrawalInfoBO
        // default selected wallet address: withdrawalInfoBO.getWalletBOList().last()
        if (withdrawalInfoBO.isUnboundedWallet()) {
            mSelectedWallet = null
            showWalletInfo(null)
        } else {
            // The last wallet is preselected, which matches the default WalletAddressActivity
            // applies when its list has no single checked entry.
            mSelectedWallet = withdrawalInfoBO.getWalletBOList().last()
            showWalletInfo(mSelectedWallet)
        }

        // The listeners are attached here rather than in initView because they capture
        // withdrawalInfoBO; a later info load replaces them with listeners bound to the new info.
        nextButton.setOnClickListener {
            mSelectedWallet?.let {
                // The limit check uses the info that was captured when this listener was set.
                withdrawOrShowLimit(withdrawalInfoBO.hasWithdrawn(), it.id, withdrawalInfoBO.getLimitPerDay())
            }
        }

        walletInfoView.setOnClickListener {
            WalletAddressActivity.start(this, mCurrencyType, withdrawalInfoBO.getWalletBOList())
        }

        showAmountInfo(withdrawalInfoBO)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any RESULT_OK is handled as a wallet choice whatever the requestCode is; other results
        // go to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            onWalletSelected(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.withdrawal)
        // initView runs first, so the amount watcher exists before any info arrives.
        initView()
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_withdrawal_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initData reads getIntent(), so the new intent is set first to reload for its currency.
        setIntent(intent)
        initData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_record -> {
                // Opens the record list for the currency that initData set.
                WithdrawalRecordActivity.start(mCurrencyType)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun userNotVerified() {
        // The presenter reports a missing identity verification; both dialog choices close this
        // form, and the positive one also opens verification first.
        showKycDialog()
    }

    override fun withdrawalSuccess(withdrawalDetailBO: WithdrawalDetailModel) {
        // The returned detail is not shown; only the success dialog appears.
        showWithdrawalSuccess()
    }
}
