/*
 * Drives the bucks withdraw screen: it loads the balance and withdraw history together, opens a
 * confirmation dialog for a non-blank account, then sends the withdrawal and reports the outcome
 * to the view. The last account submitted is stored per user in PreferenceHelper. It is fed back
 * both through defaultEmail and into the loaded BucksResult, so requestData reads what submit last
 * saved. Every subscription is tied to the presenter's destroy through bindToDestroy, and both
 * network calls go through RxFactory.async.
 */
package us.tallerio.zus.bucks.activity.withdraw

import app.bucks.BucksWithdrawRecord
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.bucks.BucksResult
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class BucksWithdrawPresenter @Inject constructor(view: BucksWithdrawContract.View) : BasePresenter<BucksWithdrawContract.View>(view), BucksWithdrawContract.Presenter {
    @Inject
    lateinit var sp: PreferenceHelper

    @Inject
    lateinit var mUserManager: AccountService

    /**
     * The key is the constant plus the current user's id, so each user id has its own entry; for
     * user id 42 the key is key_last_withdraw_email42.
     */
    override var defaultEmail: String?
        get() = sp.getString(LAST_WITHDRAW_EMAIL_KEY + mUserManager.latestUserId)
        set(value) {
            sp.putString(LAST_WITHDRAW_EMAIL_KEY + mUserManager.latestUserId, value)
        }

    override fun onSubmit(account: CharSequence?) {
        // Null, empty or whitespace-only input such as "  " is dropped without any message; only
        // real text reaches the dialog.
        if (account == null || account.isBlank()) {
            return
        }

        mView?.showAccountDialog(account.toString())
    }

    override fun requestData() {
        // zip waits for both requests and fails as a whole if either one fails, so the view gets
        // balance and history together or not at all.
        Single.zip(BucksService.bucks(), BucksService.withdrawList(1, 10), BiFunction(::combineBucksAndList))
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<BucksResult, List<BucksWithdrawRecord>>>() {
                    override fun onNext(result: Pair<BucksResult, List<BucksWithdrawRecord>>) {
                        mView?.onGetData(result.first, result.second)
                        // refreshComplete is called by hand on both the success and the error
                        // path, so the refresh indicator stops either way.
                        onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onComplete()
                    }

                    override fun onComplete() {
                        mView?.refreshComplete()
                    }
                })
    }

    override fun submit(account: String) {
        BucksService.withdraw(account, 20)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .doFinally { saveEmailAfterSubmit(account) }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // Any API error not matched by another handler goes to
                        // handleWithdrawError, which picks a dialog or a toast by error code.
                        handler.addDefaultCaseHandler {
                            handleWithdrawError(it)
                        }
                    }

                    override fun onNext(result: Boolean) {
                        mView?.onWithdrawSuccessful()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                    }
                })
    }

    private fun saveEmailAfterSubmit(account: String) {
        defaultEmail = account
    }

    private fun handleWithdrawError(e: ApiException) {
        when (e.errorCode) {
            ALREADY_ASSOCIATED_CODE -> mView?.showAlreadyAssociatedErrorDialog()
            else ->
                ToastUtils.show(R.string.failed)
        }
    }

    private fun combineBucksAndList(buckResult: BucksResult, list: PagesResponseData<BucksWithdrawRecord>): Pair<BucksResult, List<BucksWithdrawRecord>> {
        // Attaches the remembered account so the screen can prefill it. hasListData is true only
        // when the page has a non-null, non-empty list, and a null list becomes an empty one.
        buckResult.defaultEmail = defaultEmail
        buckResult.hasListData = list.datas?.isNotEmpty() == true
        return buckResult to (list.datas ?: emptyList<BucksWithdrawRecord>())
    }

    companion object {

        const val LAST_WITHDRAW_EMAIL_KEY = "key_last_withdraw_email"

        const val ALREADY_ASSOCIATED_CODE = 16001
    }
}
