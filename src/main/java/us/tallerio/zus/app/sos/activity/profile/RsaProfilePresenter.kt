/*
 * Backs the screen that creates, edits and deletes one membership card. The card being edited is
 * kept in membershipCard. setData or a restored bundle supplies it. save fills it from the form
 * fields, creating one if needed. removeRsa reads its id. Updates and deletes go through RsaApi,
 * and each Boolean result or error is turned into a success or failure call on the view. The list
 * of companies is read from a bundled JSON asset each time the returned Observable is subscribed.
 */
package us.tallerio.zus.app.sos.activity.profile

import android.content.Context
import android.os.Bundle

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import okio.buffer
import okio.source

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.RsaCompanyInfo
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.GsonHolder
import rsa.RsaApi

class RsaProfilePresenter @Inject constructor(view: RSAProfileContract.View) :
        BasePresenter<RSAProfileContract.View>(view),
        RSAProfileContract.Presenter {

    @Inject
    lateinit var vehicleManager: VehicleManager
    @Inject
    lateinit var sosDataManager: RsaApi

    /**
     * The card being edited, where null means a new card. save replaces it, and saveInstanceState
     * writes it to the bundle only when it is non-null.
     */
    private var membershipCard: MemberShipCardResponse? = null
    private val extraKey = "extra_rsa_profile"

    /**
     * Reads the card back under the same key that saveInstanceState writes. It does not assign
     * membershipCard itself.
     */
    override fun getSavedInstanceState(savedInstanceState: Bundle?): MemberShipCardResponse? {
        if (savedInstanceState == null) return null
        return savedInstanceState.getSerializable(this.extraKey) as MemberShipCardResponse?
    }

    /**
     * A null response both clears the held card and selects the new-card form.
     */
    override fun setData(response: MemberShipCardResponse?) {
        membershipCard = response
        if (response == null) {
            view?.initNewCard()
        } else {
            view?.initEditCard(response)
        }
    }

    override fun save(company: String, memberNumber: String, expirationTime: Long,
               serviceTel: String, firstName: String, lastName: String, producerCode: String,
               effectiveTime: Long?, memberSince: Int?, plan: String, notes: String) {
        // Reusing the held card keeps its id, so the update applies to the existing record. Only a
        // freshly created card gets the current vehicle's id, which stays null when there is no
        // current vehicle.
        var currentCard: MemberShipCardResponse? = membershipCard
        if (currentCard == null) {
            currentCard = MemberShipCardResponse()
            val currentVehicle = vehicleManager.currentVehicle()
            currentCard.vehicleId = currentVehicle?.id
        }
        membershipCard = currentCard
        currentCard.company = company
        currentCard.memberNumber = memberNumber
        currentCard.expirationDate = expirationTime
        currentCard.servicePhone = serviceTel
        currentCard.firstName = firstName
        currentCard.lastName = lastName
        currentCard.productCode = producerCode
        currentCard.effectiveDate = effectiveTime
        // The value is stored as text, so 2015 becomes "2015" and null stays null.
        currentCard.memberSince = memberSince?.toString()
        currentCard.plan = plan
        currentCard.notes = notes

        saveRsaProfile(currentCard)
    }

    override fun saveInstanceState(outState: Bundle) {
        // With no card held, the bundle is left untouched.
        val currentCard: MemberShipCardResponse? = membershipCard ?: return
        outState.putSerializable(extraKey, currentCard)
    }

    override fun loadRsaCompanyInfos(context: Context): Observable<List<RsaCompanyInfo>> {
        // Observable.create runs the asset read on every subscription, on the subscribing thread.
        // A Throwable thrown while reading or parsing reaches the subscriber's onError.
        return Observable.create { emitter ->
            emitCompanyInfos(context, emitter)
        }
    }

    override val currentVehicleInfo: String get() {
        // Falls back to the "unnamed" string when there is no current vehicle or it has no
        // nickname.
        return vehicleManager.currentVehicle()?.vehicleBO?.nickName ?: ResourceUtils.getString(R.string.unnamed)
    }

    override fun removeRsa() {
        // A card that has no id has nothing to delete on the server, so failure is reported at
        // once and no request is sent.
        val currentCardId = membershipCard?.id
        if (currentCardId == null) {
            view?.onRemoveFailed()
            return
        }

        sosDataManager.deleteRsaProfile(currentCardId)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onRemoveFailed()
                    }

                    // A false result is reported the same way as an error.
                    override fun onNext(success: Boolean) {
                        if (!success) {
                            view?.onRemoveFailed()
                            return
                        }

                        view?.onRemoveSucceed()
                    }
                })
    }

    /**
     * Follows the same pipeline as removeRsa. Both an error and a false result end in editFailed.
     */
    private fun saveRsaProfile(data: MemberShipCardResponse) {
        sosDataManager.updateRsaProfile(data)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.editFailed()
                    }

                    override fun onNext(result: Boolean) {
                        if (result) {
                            view?.editSucceed()
                            return
                        }

                        view?.editFailed()
                    }
                })
    }

    private fun emitCompanyInfos(context: Context, emitter: ObservableEmitter<List<RsaCompanyInfo>>) {
        // use closes the buffered source even if reading throws.
        val jsonFileString = context.assets.open("rsa_company_info.json")
                .source()
                .buffer()
                .use { it.readUtf8() }
        val loadingInfos: List<RsaCompanyInfo>? =
                GsonHolder.gson.fromJson(jsonFileString,
                object : TypeToken<List<RsaCompanyInfo>>() {}.type)
        // The whole list is emitted as a single item, and then the stream completes.
        emitter.onNext(loadingInfos!!)
        emitter.onComplete()
    }

}
