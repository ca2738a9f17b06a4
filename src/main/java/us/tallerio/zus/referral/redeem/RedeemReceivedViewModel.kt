/*
 * Sends a gift code to BucksService.freeGiftReceived and publishes the outcome as a ResultState on
 * receivedDataState. The call goes through RxFactory's async and waiting transformers. The
 * subscription's Disposable is handed to the view model's add. Success values and API errors both
 * end up as LiveData values that the activity observes. API errors reach that value through the
 * handler's default case, carrying the server error code and the submitted code.
 */
package us.tallerio.zus.referral.redeem

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.base.ResultState
import us.tallerio.zus.base.viewmodel.BaseViewModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class RedeemReceivedViewModel : BaseViewModel() {
    /**
     * A single holder shared by all requests, so each new result replaces the previous one.
     */
    val receivedDataState = MutableLiveData<ResultState<Boolean>>()

    fun requestReceived(giftCode: String) {
        BucksService.freeGiftReceived(giftCode)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun configureHandlers(handler: ApiExceptionHandler) {
                    // Any API exception not claimed by a more specific case is turned into an
                    // error state instead of being left to the observer's default handling.
                    handler.addDefaultCaseHandler { e -> handleError(giftCode, e) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(result: Boolean) {
                    // Setting LiveData.value must happen on the main thread, so this emission has
                    // to arrive there.
                    receivedDataState.value = ResultState.factory.onAppSuccess(result)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    add(d)
                }

                private fun handleError(giftCode: String, e: ApiException) {
                    val errorCode = e.errorCode
                    // errorCode becomes the type that the activity matches; for example, 11002
                    // leads to the own-code dialog, and the gift code goes along as extra data.
                    receivedDataState.value = ResultState.factory.onAppError(errorCode, giftCode)
                }
            })
    }
}
