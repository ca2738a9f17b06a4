/*
 * Sends an edited wallet address through the mining manager's shared name-or-address update and
 * returns the updated wallet to the view. The call times out after 15 seconds, uses the async and
 * waiting transformers, and is bound to the destroy lifecycle. A duplicate-address error opens the
 * already-bound dialog, as the add-wallet flow does, and other errors use the observer's default
 * handling.
 */
package us.tallerio.zus.mine.ui.presenter

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.ui.view.IWalletEditAddressView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WalletEditAddressPresenter @Inject constructor(
        view: IWalletEditAddressView
) : BasePresenter<IWalletEditAddressView>(view), WalletEditAddressContract {

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun editWalletAddress(map: HashMap<String, String>, id: String) {
        mMiningManager.editWalletNameOrAddress(map, id)
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<WalletBO>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        handler.addCase(ErrorCode.WALLET_ADDRESS_ALREADY_BOUND) {
                            mView?.showWalletAddressBoundDialog()
                        }
                    }

                    override fun onNext(result: WalletBO) {
                        mView?.editWalletAddressSuccess(result)
                    }
                })
    }
}
