/*
 * Sends a wallet name change through the mining manager's shared name-or-address update and passes
 * the updated wallet to the view. Unlike the address editor, it accepts a null id and adds no
 * special error cases, so all failures go to the observer's default handling. The request has a
 * 15-second timeout and is bound to the destroy lifecycle.
 */
package us.tallerio.zus.mine.ui.presenter

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.ui.view.IWalletEditNameView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WalletEditNamePresenter @Inject constructor(view: IWalletEditNameView) : BasePresenter<IWalletEditNameView>(view), WalletEditNameContract {

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun editWalletName(map: HashMap<String, String>, id: String?) {
        mMiningManager.editWalletNameOrAddress(map, id)
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<WalletBO>() {
                    override fun onNext(result: WalletBO) {
                        mView?.editWalletNameSuccess(result)
                    }
                })
    }
}
