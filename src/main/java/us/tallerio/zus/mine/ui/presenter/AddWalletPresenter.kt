/*
 * Submits a new wallet to the mining manager and reports the outcome to the injected view. The
 * request has a 15-second timeout, runs through the shared async and waiting transformers, and is
 * dropped once the activity stops. An already-bound address error opens its own dialog, and other
 * errors fall to the default handling of the observer base class.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.ui.view.IAddWalletView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class AddWalletPresenter @Inject constructor(private val addWalletView: IAddWalletView) : BasePresenter<IAddWalletView>(addWalletView), AddWalletContract {

    /**
     * Set by field injection after construction, so addWallet must not run before injection
     * completes or the unset lateinit throws.
     */
    @Inject
    lateinit var mMiningManager: MiningManager

    override fun addWallet(map: HashMap<String, String>) {
        mMiningManager.addWallet(map)
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<WalletBO>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        handler.addCase(ErrorCode.WALLET_ADDRESS_ALREADY_BOUND) {
                            mView?.showWalletAddressBoundDialog()
                        }
                    }

                    override fun onNext(result: WalletBO) {
                        addWalletView.bindWalletSuccess()
                    }
                })
    }
}
