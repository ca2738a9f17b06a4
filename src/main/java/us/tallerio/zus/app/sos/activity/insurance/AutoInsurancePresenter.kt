/*
 * Backs the auto insurance screen by holding one AutoInsuranceBean that setData, save,
 * removeInsurance and saveInstanceState all share, and it reports results back through the view's
 * callbacks. setData either has the view fill an edit form from an existing bean or fetches the
 * current user to start a blank one. save copies the form fields into the held bean, or into a new
 * one tied to the current vehicle, and uploads it. removeInsurance deletes the bean by vehicle id
 * and bean id. Both network calls go through the bindToDestroy, async and waiting transformers,
 * while the company list is parsed from a bundled JSON asset.
 */
package us.tallerio.zus.app.sos.activity.insurance

import android.content.Context
import android.os.Bundle

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import okio.buffer
import okio.source

import model.user.UserProfile
import rsa.RsaApi
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.InsuranceCompanyInfo
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.sos.data.InsuranceApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.GsonHolder

class AutoInsurancePresenter @Inject
constructor(view: AutoInsuranceContract.View) : BasePresenter<AutoInsuranceContract.View>(view), AutoInsuranceContract.Presenter {
    @Inject lateinit var vehicleManager: VehicleManager
    @Inject lateinit var sosDataManager: RsaApi
    @Inject lateinit var mUserManager: AccountService

    // Null until setData receives a bean or save creates one; its id decides whether removal can
    // be attempted.
    private var insuranceBean: AutoInsuranceBean? = null

    // saveInstanceState writes under this key and getSavedInstanceState reads from it, so the two
    // must match.
    private val extraKey = "extra_rsa_profile"

    override val currentVehicleInfo: String
        get() {
            val vehicle = vehicleManager.currentVehicle()
            // Falls back to the unnamed label when there is no current vehicle or it has no
            // nickname.
            return vehicle?.vehicleBO?.nickName ?: ResourceUtils.getString(R.string.unnamed)
        }

    // Only reads the bundle and leaves the held bean unchanged; it returns null when the bundle is
    // null or has nothing under the key.
    override fun getSavedInstanceState(savedInstanceState: Bundle?): AutoInsuranceBean? = savedInstanceState?.getSerializable(extraKey) as AutoInsuranceBean?


    override fun loadInsuranceCompanyInfos(context: Context): Observable<List<InsuranceCompanyInfo>> = Observable.create { emitter -> this.emitInsuranceCompanyInfos(context, emitter) }

    // Reads the whole asset as UTF-8 and parses it with a TypeToken because the list's element
    // type is erased at runtime. It then emits once and completes. An I/O or parse exception
    // thrown here reaches the subscriber as onError through Observable.create.
    private fun emitInsuranceCompanyInfos(context: Context, emitter: ObservableEmitter<List<InsuranceCompanyInfo>>) {
        val stream = context.assets.open("insurance_company_info.json")
        val jsonString = stream.source().buffer().use { it.readUtf8() }
        val loadedCards = GsonHolder.gson.fromJson<List<InsuranceCompanyInfo>>(jsonString, object : TypeToken<List<InsuranceCompanyInfo>>() {

        }.type)
        emitter.onNext(loadedCards)
        emitter.onComplete()
    }

    override fun removeInsurance() {
        val id = insuranceBean?.id
        // A bean that was never saved has no id, so failure is reported at once and no request is
        // sent.
        if (id == null) {
            mView?.onRemoveFailed()
            return
        }
        (vehicleManager.currentVehicle()?.id ?: return).let {
            InsuranceApi.deleteInsuranceProfile(it, id)
                    .compose(bindToDestroy())
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .subscribe(object : CancellableObserver<Any>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mView?.onRemoveFailed()
                        }

                        // Any emitted value counts as success; its content is not inspected.
                        override fun onNext(success: Any) {
                            mView?.onRemoveSucceed()
                        }
                    })

        }
    }

    override fun save(company: String, memberNumber: String, expirationTime: Long, serviceTel: String,
                      firstName: String, lastName: String, producerCode: String, effectiveTime: Long?,
                      liabilityLimits: String?, notes: String, termMonth: String, premium: String) {
        var rsaBean = insuranceBean
        // An existing bean keeps its original vehicleId, and only a new one takes the current
        // vehicle's id, which may be null.
        if (rsaBean == null) {
            rsaBean = AutoInsuranceBean()
            rsaBean.vehicleId = vehicleManager.currentVehicle()?.id
        }
        // The edits are held before the upload starts, so a failed upload still keeps them for
        // saveInstanceState and a retry.
        insuranceBean = rsaBean.also {
            it.company = company
            it.policyNumber = memberNumber
            it.expirationDate = expirationTime
            it.serviceTel = serviceTel
            it.firstName = firstName
            it.lastName = lastName
            it.group = producerCode
            it.effectiveDate = effectiveTime
            it.liabilityLimits = liabilityLimits
            it.notes = notes
            it.termMonth = termMonth
            it.premium = premium
        }
        submitProfile(rsaBean)
    }

    private fun submitProfile(data: AutoInsuranceBean) {
        // A missing vehicleId is sent as an empty string rather than skipping the request.
        InsuranceApi
                .updateInsuranceProfile(data.vehicleId ?: "", data)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.editFailed()
                    }

                    // The Boolean is not checked, so even a false result calls editSucceed.
                    override fun onNext(result: Boolean) {
                        mView?.editSucceed()
                    }
                })

    }

    override fun saveInstanceState(outState: Bundle) {
        // Writes nothing when no bean is held, so a later restore returns null.
        insuranceBean?.apply { outState.putSerializable(extraKey, this) }
    }

    override fun setData(response: AutoInsuranceBean?) {
        insuranceBean = response
        // A null bean means a new entry, and the current user is fetched asynchronously to prefill
        // the blank form.
        if (response == null) {
            mUserManager.currentUser.compose(RxFactory.async()).subscribe(object : CancellableObserver<UserProfile>() {
                override fun onSuccess(userProfile: UserProfile) {
                    mView?.initNewCard(userProfile)
                }
            })
        } else {
            mView?.initEditCard(response)
        }
    }

}
