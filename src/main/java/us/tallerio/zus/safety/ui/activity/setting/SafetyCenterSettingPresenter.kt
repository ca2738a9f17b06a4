/*
 * Turns account config, insurance card and RSA card requests into calls on the view. Three getters
 * read the same commonConfigJava stream, map one field out of it and pass it to the view. start()
 * triggers the two card loads, and each load needs a current vehicle id before it sends anything.
 * Every chain is composed with RxFactory.async() and bindToDestroy() before subscribing, and view
 * calls go through mView?, so they are skipped when there is no view. Saving the auto-submit
 * switch is the one request handed back to the caller, and it updates the account status only
 * after a successful response.
 */
package us.tallerio.zus.safety.ui.activity.setting

import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rsa.RsaApi
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.MemberShipCardResponseContainer
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.sos.data.InsuranceApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.SafetyScanStore

class SafetyCenterSettingPresenter @Inject constructor(view: SafetyCenterSettingContract.View) : BasePresenter<SafetyCenterSettingContract.View>(view), SafetyCenterSettingContract.Presenter {
    @Inject
    lateinit var vehicleManager: VehicleManager
    @Inject
    lateinit var sosDataManagerImpl: RsaApi
    @Inject
    lateinit var mSafetyDao: SafetyScanStore
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * The observer overrides only onNext, so a failed config read produces no view callback,
     * unlike the card loads below.
     */
    override fun getInsuranceRecentQuotesUrl() {
        mUserManager.commonConfigJava
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map(::toInsuranceRecentQuotesUrl)
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(url: String) {
                        mView?.showInsuranceRecentQuotes(url)
                    }
                })
    }

    override fun getInsuranceSavingsUrl() {

        mUserManager.commonConfigJava
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map(::toInsuranceSavingsUrl)
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(url: String) {
                        mView?.showFindInsuranceSavings(url)
                    }
                })
    }

    override fun checkFindInsuranceSavings() {
    }

    override fun getKeepMyRateAlwaysTheCheapestSwitch() {
        mUserManager.commonConfigJava
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map(::toAutoSubmitEnabled)
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(autoSubmitStatus: Boolean) {
                        mView?.showKeepMyRateAlwaysTheCheapestSwitch(autoSubmitStatus)
                    }
                })
    }

    /**
     * This is recomputed on every read from the current vehicle and is null when there is no
     * current vehicle.
     */
    override val vehicleId: String?
        get() = vehicleManager.currentVehicle()?.id

    override fun loadAutoInsuranceCardData() {
        val vehicleId = vehicleManager.currentVehicle()?.id
        // With no vehicle, the method returns before any request, so the view gets neither a
        // success nor a failure callback.
        if (vehicleId == null) {
            return
        }
        InsuranceApi.getMemberShipCard(vehicleId)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<AutoInsuranceBean>>() {
                    override fun onNext(t: List<AutoInsuranceBean>) {
                        mView?.onLoadAutoInsuranceDataSucceed(t)

                    }

                    override fun onError(t: Throwable) {
                        // Runs the base observer's error handling first, then tells the view the
                        // load failed.
                        super.onError(t)

                        mView?.loadAutoFailed()
                    }
                })
    }

    override fun loadRSACardData() {
        val vehicleId = vehicleManager.currentVehicle()?.id
        if (vehicleId == null) {
            return
        }
        sosDataManagerImpl.getMemberShipCard(vehicleId)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<MemberShipCardResponseContainer>() {
                    override fun onNext(t: MemberShipCardResponseContainer) {
                        // Only cards with status 3 are kept
                        val rsaCardList = t.cardList?.apply {
                            removeAll { it.cardStatus != 3 }
                        }
                        mView?.onLoadRSACardDataSucceed(rsaCardList ?: ArrayList())

                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)

                        mView?.loadRSAFailed()
                    }
                })
    }

    /**
     * Sends 1 for checked and 0 for unchecked. If no response arrives within 10 seconds, the
     * Single fails with a timeout. The local update runs only when the caller subscribes and the
     * server result is true.
     */
    override fun putKeepMyRateAlwaysTheCheapestSwitch(isChecked: Boolean): Single<Boolean> = InsuranceApi.putAutoSubmitStatus(if (isChecked) 1 else 0)
            .timeout(10, TimeUnit.SECONDS)
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .doOnSuccess {
                onAutoSubmitStatusSaved(isChecked, it)
            }

    private fun onAutoSubmitStatusSaved(isChecked: Boolean, succeed: Boolean) {
        val newStatus = if (isChecked) 1 else 0
        // A false result leaves the stored account status untouched.
        if (succeed) updateAutoSubmitStatus(newStatus)
    }

    private fun updateAutoSubmitStatus(autoSubmitStatus: Int) {
        mUserManager.updateUserConfigAutoSubmitStatus(autoSubmitStatus)
    }

    /**
     * Null is replaced because RxJava 2 map may not emit null, so the view then receives an empty
     * string.
     */
    private fun toInsuranceRecentQuotesUrl(commonConfig: CommonConfigJavaDO): String = commonConfig.insuranceRecentQuotesUrl ?: ""

    private fun toInsuranceSavingsUrl(commonConfig: CommonConfigJavaDO): String = commonConfig.insuranceSavingsUrl ?: ""

    /**
     * Any nonzero status counts as enabled: 1 or 2 gives true, and only 0 gives false.
     */
    private fun toAutoSubmitEnabled(commonConfig: CommonConfigJavaDO): Boolean = commonConfig.zusAutoSubmitStatus != 0

    override fun start() {
        // The two loads are started one after the other and report to separate view callbacks.
        loadRSACardData()
        loadAutoInsuranceCardData()
    }
}
