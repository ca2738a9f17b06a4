/*
 * Fetches withdrawal details for a currency and submits withdrawals through the mining manager,
 * passing each successful result to the view. Both requests time out after 15 seconds. The info
 * request is bound to the activity's DESTROY event, so it still completes while the activity is
 * only stopped. The withdrawal is bound to STOP and is dropped once the activity stops.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.ui.view.IWithdrawalView
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WithdrawalPresenter @Inject constructor(view: IWithdrawalView) : BasePresenter<IWithdrawalView>(view), WithdrawalContract {

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun getWithdrawalInfo(currencyType: String) {
        mMiningManager.getWithdrawalInfo(currencyType)
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : CancellableObserver<WithdrawalInfoModel>() {
                    // USER_NOT_VERIFIED is added to the base handler cases, so an unverified user
                    // gets its own view callback.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        handler.addCase(ErrorCode.USER_NOT_VERIFIED) { view?.userNotVerified() }
                    }

                    override fun onNext(result: WithdrawalInfoModel) {
                        view?.getWithdrawalInfoSuccess(result)
                    }
                })
    }

    /**
     * The form fields in map go to the manager unchanged along with walletId; only a success
     * reaches the view, and errors are left to the base observer.
     */
    override fun withdrawal(walletId: String, map: HashMap<String, String>) {
        mMiningManager.withdrawal(walletId, map).timeout(15, TimeUnit.SECONDS).compose(RxFactory.async())
                .compose(RxFactory.waiting()).compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<WithdrawalDetailModel>() {
                    override fun onNext(result: WithdrawalDetailModel) {
                        view?.withdrawalSuccess(result)
                    }
                })
    }
}
