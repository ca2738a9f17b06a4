/*
 * Drives a profile settings screen by running account, subscription and upload requests as
 * reactive streams and passing their results to the view. Each public method builds one chain and
 * applies RxFactory.async, bindToDestroy and, in most chains, RxFactory.waiting, then subscribes a
 * CancellableObserver that calls back into mView. No state is shared between calls apart from the
 * two injected services. The injected fields must be set before any method runs.
 */
package us.tallerio.zus.app.ui.presenter

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.CacheMerger
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.ui.view.IProfileSettingView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.upload.FileUploader
import app.account.User
import model.user.UserProfile

class ProfileSettingPresenter @Inject constructor(view: IProfileSettingView) :
        BasePresenter<IProfileSettingView>(view), IProfileSettingPresenter {
    /**
     * Field injection fills these after construction, so calling a method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository


    /**
     * Deletion and logout are chained with flatMap, so logout only starts after the delete call
     * succeeds, and a failure in either step goes to the observer's error path.
     */
    override fun deleteUser() {
        mUserManager.deleteUser()
                .flatMap { logoutUser(it) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // On success the app returns to its entry activity and all notices are
                    // cancelled.
                    override fun onSuccess(result: Boolean) {
                        mView?.getContext().let {
                            AppNavigator(it).restartEntryActivity()
                            NoticeSender.cancelAll()
                        }
                    }

                    // The default case handler also restarts the entry activity, but it does not
                    // call NoticeSender.cancelAll.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addDefaultCaseHandler {
                            mView?.getContext().let {
                                AppNavigator(it).restartEntryActivity()
                            }
                        }
                    }
                })
    }

    /**
     * Starts two independent subscriptions, one for the user profile and one for the subscription
     * flag, and each updates a different part of the view.
     */
    override fun initData() {
        mUserManager.currentUser
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(result: UserProfile) {
                        mView?.updateUserInfo(result)
                    }
                })

        // Cached and freshly synced subscription info are merged and reduced to a Boolean.
        // distinctUntilChanged then drops repeats, so if the two sources both yield true, the view
        // is updated only once.
        CacheMerger.mergeData(mSubscriptionDao.getSubscriptionInfo(),
                mSubscriptionDao.syncSubscriptionInfo())
                .map(this::isMileageSubscribed)
                .distinctUntilChanged()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        mView?.updateSubscriptionState(result)
                    }
                })
    }

    /**
     * Single.zip waits for both the current user and the file upload to finish, and fails if
     * either of them fails.
     */
    override fun updateUserAvatar(selected: File) {
        Single.zip(mUserManager.currentUser.map(this::extractUserDo),
                FileUploader.get().upload(ZusApplication.getContext(), selected), BiFunction<User, UploadFileDO, User> { t1, t2 ->
            val ufdo = UploadFileDO()
            ufdo.mimeType = t2.mimeType
            ufdo.name = t2.name
            ufdo.url = t2.url
            t1.avatar = ufdo
            t1
        }).flatMap(this::updateUserInfo2)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    // The view gets the avatarUrl from the profile that the update call returns.
                    override fun onNext(result: UserProfile) {
                        mView?.updateUserAvatarSuccess(result.avatarUrl)
                    }
                })
    }

    /**
     * Asks the account service to send a verification email and passes the returned String to the
     * view.
     */
    override fun verifyEmail() {
        mUserManager.verifyEmail()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onSuccess(result: String) {
                        mView?.onSendEmailSucceed(result)
                    }

                    // The EMAIL_ALREADY_CONFIRMED error code is reported to the view as a verified
                    // email rather than as a failure.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addCase(ErrorCode.EMAIL_ALREADY_CONFIRMED) {
                            mView?.onEmailVerified()
                        }
                    }
                })

    }

    /**
     * Adapts logout to the shape flatMap expects, so it can follow the delete call.
     */
    private fun logoutUser(deleted: Boolean) = mUserManager.logout()
    /**
     * Used by initData to reduce the subscription state to the one flag the view shows.
     */
    private fun isMileageSubscribed(subscriptionState: SubscriptionState) = subscriptionState.isMileageSubscribed
    private fun extractUserDo(userProfile: UserProfile) = userProfile.userDo
    private fun updateUserInfo2(user: User) = mUserManager.updateUserInfo(user)
}
