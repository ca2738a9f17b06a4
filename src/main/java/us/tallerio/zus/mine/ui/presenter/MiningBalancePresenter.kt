/*
 * Loads the unified mining balance list and hands it to the view for display. The request times
 * out after 15 seconds, runs through the async and waiting transformers, and stays subscribed
 * until the activity is destroyed. Network failures first put the view into a network-error state
 * and then defer to the base handling, whose boolean result is passed back unchanged.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.MiningBalanceList
import us.tallerio.zus.mine.ui.view.IMiningBalanceView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MiningBalancePresenter @Inject constructor(view: IMiningBalanceView) : BasePresenter<IMiningBalanceView>(view), MiningBalanceContract {

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun getBalanceUnified() {
        mMiningManager.balanceUnified
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : CancellableObserver<MiningBalanceList>() {
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        mView?.showNetworkError()
                        // Returning the base result keeps the base class's decision on whether the
                        // exception counts as handled.
                        return super.handleNetworkException(e)
                    }

                    override fun onNext(result: MiningBalanceList) {
                        mView?.showBalance(result)
                    }
                })
    }
}
