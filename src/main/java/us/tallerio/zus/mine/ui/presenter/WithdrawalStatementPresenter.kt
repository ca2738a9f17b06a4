/*
 * Pages through a statement of income entries for one currency, 30 at a time. lastTime is the
 * cursor: each successful response replaces it with the summary's lastTime. The next getStatement
 * call then asks for entries after that point, so repeated calls walk forward page by page. Each
 * result is appended to the view.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.MiningIncomeEntity
import us.tallerio.zus.mine.entity.MiningSummary
import us.tallerio.zus.mine.ui.view.IWithdrawalStatementView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WithdrawalStatementPresenter @Inject constructor(view: IWithdrawalStatementView) : BasePresenter<IWithdrawalStatementView>(view), StatementContract {
    @Inject
    lateinit var mMiningManager: MiningManager

    private val pageSize = 30
    private var lastTime: Long = 0

    // A full page means more entries may follow.
    private fun appendIncome(list: List<MiningIncomeEntity>) {
        val hasMore = list.size >= pageSize
        view?.showMoreIncome(list, hasMore)
    }

    override fun getStatement(currencyType: String?) {
        // With a null currency nothing is requested and the view gets no callback.
        currencyType ?: return
        mMiningManager.getStatementWithCurrencyType(lastTime, pageSize, currencyType).timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<MiningSummary>() {
                    // A network failure first shows the network error, then goes on to the base
                    // handling, whose return value is passed back.
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        view?.showNetworkError()
                        return super.handleNetworkException(e)
                    }

                    // Every error also reports a failed page load to the view; the cursor stays
                    // where it was, so the next call asks for the same page again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.loadMoreError()
                    }

                    override fun onNext(result: MiningSummary) {
                        lastTime = result.lastTime
                        appendIncome(result.incomeList)
                    }
                })
    }
}
