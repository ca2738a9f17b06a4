/*
 * Loads the referral board and the invitee list from BucksService and publishes each successful
 * result as a ResultState on its own LiveData field. Both requests apply RxFactory's async and
 * waiting transformers, and each subscription is registered with the base view model through add.
 * Only onNext is overridden, so this class posts success states only.
 */
package us.tallerio.zus.referral.activity

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.entity.bucks.BucksReferralInviteesResult
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.base.ResultState
import us.tallerio.zus.base.viewmodel.BaseViewModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ReferralRequestViewModel : BaseViewModel() {


    /**
     * Receives a success state each time requestBucksReferralBoard emits a board result.
     */
    val boardDataState = MutableLiveData<ResultState<BucksReferralBoardResult>>()
    val inviteesDataState = MutableLiveData<ResultState<List<BucksReferralInviteesResult>>>()

    fun requestBucksReferralBoard() {
        BucksService.referralBoard()
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<BucksReferralBoardResult>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Called right after the base observer's onSubscribe so that the base view
                    // model holds the Disposable of this request.
                    add(d)
                }

                override fun onNext(result: BucksReferralBoardResult) {
                    // setValue, not postValue, is used here, and LiveData requires setValue to run
                    // on the main thread.
                    boardDataState.value =
                        ResultState.factory.onAppSuccess(result)
                }

            })
    }

    fun requestBucksReferralInvitees() {
        BucksService.referralInvitees()
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<List<BucksReferralInviteesResult>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    add(d)
                }

                // Each emitted list, including an empty one, replaces the previous invitee state.
                override fun onNext(result: List<BucksReferralInviteesResult>) {
                    inviteesDataState.value =
                        ResultState.factory.onAppSuccess<List<BucksReferralInviteesResult>>(result)
                }

            })
    }

}
