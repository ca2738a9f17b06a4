/*
 * Fetches the wallet list from the mining manager and gives it to the view for display. The
 * request has a 15-second timeout, passes through the async and waiting transformers, and stays
 * subscribed until the activity is destroyed. Results go to the view held from the constructor
 * rather than the nullable base reference, and errors use the observer's default handling.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.WalletList
import us.tallerio.zus.mine.ui.view.IWalletManagementView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WalletManagementPresenter @Inject constructor(private val walletManagementView: IWalletManagementView) : BasePresenter<IWalletManagementView>(walletManagementView), WalletManagementContract {

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun getWallets() {
        mMiningManager.getWalletList()
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : CancellableObserver<WalletList>() {
                    override fun onNext(result: WalletList) {
                        walletManagementView.showWallets(result)
                    }
                })
    }
}
