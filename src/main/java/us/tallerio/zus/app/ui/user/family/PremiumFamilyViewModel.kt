/*
 * Backs the premium family sharing screen by turning subscription state, the current user and the
 * family endpoints into LiveData the screen observes. Loading and deleting both go through
 * subscribeFamily, which zips the family response with the family subscription flag and posts the
 * trimmed member list, the sharer and that flag to shareData. Adding a member posts the email,
 * then reloads through the same path on success or reports the error code on shareAddUser.
 * checkPremiumState separately fills premiumData from the mileage flag and, when that is false,
 * from the current user's profile. Every subscription hands its Disposable to add.
 */
package us.tallerio.zus.app.ui.user.family

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO
import us.tallerio.db.model.premiumfamily.PremiumFamilyResult
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.base.viewmodel.BaseViewModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class PremiumFamilyViewModel : BaseViewModel() {
    companion object {
        /**
         * Most members shown at once; at or above this count the list is cut to its first three
         * and the add item is hidden.
         */
        const val SHARING_LIMIT = 3
    }

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Email and API error code of a failed add, set only by setAddUserError.
     */
    var shareAddUser: MutableLiveData<Pair<String,Int>> = MutableLiveData()

    /**
     * True only when fewer than SHARING_LIMIT members are shared and there is no family
     * subscription; left unchanged when there is no sharer.
     */
    var showShareItem: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Success carries the members, the sharer and the family subscription flag; failure carries
     * one message for network errors and another for other errors.
     */
    var shareData: MutableLiveData<Result<Triple<List<PremiumFamilyDO.SharingWith>,
                                                 PremiumFamilyDO.SharedBy?,
                                                 Boolean>>> = MutableLiveData()

    /**
     * First is the mileage flag; second is a sharer built from the current user, null when the
     * flag is true.
     */
    var premiumData: MutableLiveData<Pair<Boolean,
                                          PremiumFamilyDO.SharedBy?>> = MutableLiveData()


    init {
        // Injection must happen here, before any method reads the lateinit fields, which would
        // otherwise throw on first access.
        ComponentProxy.getInstance().inject(this)
    }

    /**
     * Emits the premium family subscription flag, subscribed on the io scheduler so it runs
     * alongside the family request inside the zip.
     */
    private fun querySubscriptionState() = mSubscriptionDao.getSubscriptionInfo()
            .map(::mapPremiumFamilySubscribed)
            .subscribeOn(Schedulers.io())

    private fun mapPremiumFamilySubscribed(subscriptionState: SubscriptionState) = subscriptionState.isPremiumFamilySubscribed

    private fun mapMileageSubscribed(subscriptionState: SubscriptionState) = subscriptionState.isMileageSubscribed

    /**
     * The delete result is not inspected; any successful delete response is followed by a fresh
     * family query.
     */
    private fun fetchPremiumFamily(deleteResult: Boolean) = PremiumFamilyService.queryPremiumFamily()

    private fun subscribeFamily(familyRequest: Single<PremiumFamilyDO>) {
        // Nothing is posted until both requests succeed; an error from either goes to onError
        // instead.
        Single.zip(
                familyRequest.subscribeOn(Schedulers.io()),
                querySubscriptionState(),
                BiFunction(::pairFamilyState))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxFactory.waiting<Pair<PremiumFamilyDO, Boolean>>())
                .subscribe(object : CancellableObserver<Pair<PremiumFamilyDO, Boolean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        add(d)
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        shareData.value = Result.failure(Throwable("0"))
                    }
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        shareData.value = Result.failure(Throwable("1"))
                        return super.handleNetworkException(e)
                    }
                    override fun onNext(result: Pair<PremiumFamilyDO, Boolean>) {
                        val family = result.first.sharingWithList
                        val sharedBy = result.first.sharedBy
                        val isSubscribed = result.second
                        // Example: a sharer with five members posts the first three and hides the
                        // add item; a sharer with two members and no family subscription posts
                        // both and shows it.
                        sharedBy?.let {
                            if (family != null) {
                                if(family.size >= SHARING_LIMIT) {
                                    shareData.value = Result.success(Triple(family.subList(0,SHARING_LIMIT),it,isSubscribed))
                                    showShareItem.value = false
                                } else {
                                    shareData.value = Result.success(Triple(family,it,isSubscribed))
                                    showShareItem.value = !isSubscribed
                                }
                            } else {
                                shareData.value = Result.success(Triple(emptyList(),it,isSubscribed))
                                showShareItem.value = !isSubscribed
                            }
                        } ?: kotlin.run {
                            shareData.value = Result.success(Triple(emptyList(),sharedBy,isSubscribed))
                        }
                    }

                })
    }

    private fun pairFamilyState(premiumFamilyDO: PremiumFamilyDO, isPremiumFamilySubscribed: Boolean)
            = Pair(premiumFamilyDO, isPremiumFamilySubscribed)

    /**
     * Reads the mileage flag rather than the family one, off the main thread with the waiting
     * transformer applied.
     */
    fun checkPremiumState() {
        mSubscriptionDao
                .getSubscriptionInfo()
                .map(::mapMileageSubscribed)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        add(d)
                    }

                    override fun onNext(result: Boolean) {
                        if(result) {
                            premiumData.value = true to null
                        } else {
                            // Only when the flag is false is the current user loaded, in a nested
                            // subscription whose Disposable is also handed to add.
                            mUserManager
                                    .currentUser
                                    .compose(RxFactory.async())
                                    .subscribe(object : CancellableObserver<UserProfile>() {
                                        override fun onSubscribe(d: Disposable) {
                                            super.onSubscribe(d)
                                            add(d)
                                        }

                                        override fun onNext(result: UserProfile) {
                                            val by = PremiumFamilyDO.SharedBy().also {
                                                // Null avatar and email become empty strings; the
                                                // user name is copied as is.
                                                it.avatar = result.avatarUrl ?: ""
                                                it.email = result.email ?: ""
                                                it.username = result.userName
                                            }
                                            premiumData.value = false to by

                                        }

                                    })
                        }
                    }
                })
    }

    fun deletePremiumFamilyData(id: String) {
        subscribeFamily(PremiumFamilyService
                .deletePremiumFamilyMember(id)
                .flatMap(::fetchPremiumFamily))
    }

    fun getPremiumFamilyData() = subscribeFamily(PremiumFamilyService.queryPremiumFamily())

    fun updatePremiumFamilyData(email: String) {
        PremiumFamilyService
                .postPremiumFamily(email)
                .compose(RxFactory.waiting<PremiumFamilyResult>())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<PremiumFamilyResult>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        add(d)
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // API errors that fall to the default case are reported on shareAddUser
                        // with the attempted email, not on shareData.
                        handler.addDefaultCaseHandler {
                            this@PremiumFamilyViewModel.setAddUserError(email, it)
                        }
                    }

                    override fun onNext(result: PremiumFamilyResult) {
                        // A successful add triggers a full reload, so shareData and showShareItem
                        // reflect the new member.
                        this@PremiumFamilyViewModel.getPremiumFamilyData()
                    }

                })
    }

    private fun setAddUserError(email:String,e:ApiException) {
        val errorCode = e.errorCode
        shareAddUser.value = email to errorCode
    }

}
