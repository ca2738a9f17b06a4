/*
 * Loads and pages a user's mining income history for a view, and submits claims. lastTime is the
 * paging cursor that all loading methods share: each successful response overwrites it with the
 * summary's lastTime. getIncomeHistoryMore and getIncomeHistoryWithBalance send the current value
 * as the start of the next page, so paging depends on an earlier load, and resetLastTime lets the
 * caller move the cursor. Every request times out after 15 seconds and is bound to the activity's
 * STOP event, after which its results no longer reach the view.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Single
import io.reactivex.functions.Function3

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.BalanceDetail
import us.tallerio.zus.mine.entity.MiningIncomeEntity
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity
import us.tallerio.zus.mine.entity.MiningSummary
import us.tallerio.zus.mine.ui.view.IMiningIncomeView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MiningIncomePresenter @Inject constructor(view: IMiningIncomeView) : BasePresenter<IMiningIncomeView>(view), MiningIncomePresenterContract {
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mMiningManager: MiningManager

    /**
     * Page size sent with each history request; a returned list of this many entries is read as a
     * sign that another page may exist.
     */
    private val pageSize = 20
    private var lastTime: Long = 0

    // Attaches the balance and the device activity state to the income history.
    private fun mergeIncome(balanceDetail: BalanceDetail, miningSelectionConfigEntity: MiningSelectionConfigEntity, incomeHistoryEntity: MiningSummary): MiningSummary {
        incomeHistoryEntity.setHasAnyDeviceActive(miningSelectionConfigEntity.hasAnyVehicleChecked())
        incomeHistoryEntity.setBalanceDetail(balanceDetail)
        return incomeHistoryEntity
    }

    private fun appendIncome(list: List<MiningIncomeEntity>) {
        // With pageSize 20, a list of 20 entries gives hasMore true and a list of 7 gives false.
        val hasMore = list.size >= pageSize
        view?.showMoreIncome(list, hasMore)
    }

    private fun showIncomeList(list: List<MiningIncomeEntity>, hasAnyDeviceActive: Boolean) {
        val hasMore = list.size >= pageSize
        view?.showIncome(list, hasMore, hasAnyDeviceActive)
    }

    /**
     * A successful claim hands the updated balance to claimSuccess, while the NO_TOKEN_COULD_CLAIM
     * error code is added to the base handlers and routed to claimFailed.
     */
    override fun claim() {
        mMiningManager.claim().timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<BalanceDetail>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        handler.addCase(ErrorCode.NO_TOKEN_COULD_CLAIM) { view?.claimFailed() }
                    }

                    override fun onNext(result: BalanceDetail) {
                        view?.claimSuccess(result)
                    }
                })
    }

    /**
     * Loads the page after the stored cursor and appends it; any error also reports a failed
     * load-more to the view and leaves lastTime unchanged.
     */
    override fun getIncomeHistoryMore() {
        mMiningManager.getIncomeMore(lastTime, pageSize).timeout(15, TimeUnit.SECONDS).compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<MiningSummary>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.loadMoreError()
            }

            override fun onNext(result: MiningSummary) {
                // The cursor moves before the entries are shown, so the next call continues after
                // this page.
                lastTime = result.lastTime
                appendIncome(result.incomeList)
            }
        })
    }

    override fun getIncomeHistoryWithBalance() {
        // Single.zip emits only when all three sources succeed, so a failed balance or history
        // request fails the whole load; a failing selection config is replaced by
        // MiningSelectionConfigEntity.NULL, and the active-device flag is then read from that
        // entity.
        Single
                .zip(mMiningManager.getIncomeWithBalance(pageSize), mMiningManager.miningSelectionData.onErrorReturnItem(MiningSelectionConfigEntity.NULL), mMiningManager.getIncomeMore(lastTime, pageSize), Function3<BalanceDetail, MiningSelectionConfigEntity, MiningSummary, MiningSummary> { balanceDetail, miningSelectionConfigEntity, incomeHistoryEntity -> mergeIncome(balanceDetail, miningSelectionConfigEntity, incomeHistoryEntity) })
                .timeout(15, TimeUnit.SECONDS).compose(RxFactory.async()).compose(RxFactory.waiting()).compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<MiningSummary>() {
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        view?.showNetworkError()
                        return super.handleNetworkException(e)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showError()
                    }

                    override fun onNext(result: MiningSummary) {
                        // The history part was requested with the cursor as it stood, which is 0
                        // on a first load unless resetLastTime set another value.
                        lastTime = result.lastTime
                        view?.showBalance(result.balance)
                        view?.showIncomeYesterday(result.incomeYesterday)
                        view?.showCountdownTime(result)
                        showIncomeList(result.incomeList, result.isHasAnyDeviceActive)
                    }
                })
    }

    /**
     * Starts from the given time rather than the stored cursor, then stores the response's
     * lastTime and appends the entries like a load-more; no error callback is added beyond the
     * base observer.
     */
    override fun refreshIncomeHistory(time: Long) {
        mMiningManager.getIncomeMore(time, pageSize).timeout(15, TimeUnit.SECONDS).compose(RxFactory.async())
                .compose(RxFactory.waiting()).compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<MiningSummary>() {
            override fun onNext(result: MiningSummary) {
                lastTime = result.lastTime
                appendIncome(result.incomeList)
            }
        })
    }

    override fun resetLastTime(lastTime: Long) {
        this.lastTime = lastTime
    }
}
