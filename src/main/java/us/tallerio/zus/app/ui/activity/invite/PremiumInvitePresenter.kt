/*
 * Loads the subscription state and, for mileage subscribers, the invite codes from the injected
 * repository, then forwards each result to the view. Both requests run the same chain of
 * RxFactory.waiting, RxFactory.async and bindToDestroy transformers and handle only onNext. The
 * view callbacks use safe calls on mView, so a missing view gets nothing.
 */
package us.tallerio.zus.app.ui.activity.invite

import javax.inject.Inject

import model.code.AccessCode

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class PremiumInvitePresenter @Inject constructor(view: PremiumInviteContract.View) : BasePresenter<PremiumInviteContract.View>(view), PremiumInviteContract.PremiumInviteContractPresenter {

    /**
     * Only a subscribed state triggers requestData, so non-subscribers never fetch invite codes.
     */
    override fun checkPremium() {
        mSubscriptionDao
                .getSubscriptionInfo()
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<SubscriptionState>(){

                    override fun onNext(result: SubscriptionState) {
                        if (result.isMileageSubscribed) {
                            // requestData is started before the view hears true, but its list
                            // comes back through its own observer, independent of this callback.
                            requestData()
                            mView?.onGetIsPremium(true)
                        } else {
                            mView?.onGetIsPremium(false)
                        }
                    }
                })
    }

    /**
     * Called here only from checkPremium. It is public through the contract, so it can be called
     * directly to reload the list.
     */
    override fun requestData() {
        mSubscriptionDao
                .inviteCodes()
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<AccessCode>>() {

                    override fun onNext(result: List<AccessCode>) {
                        mView?.onGetList(result)
                    }
                })
    }

    /**
     * Field injection fills this after construction, so neither request may run before injection
     * completes.
     */
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
}
