/*
 * Loads and saves the user's mining selection, and lets a save through only when the user's email
 * is verified. A save reads the cached user's verification flag and reloads the user from the
 * server only when that flag is false. It then either stores the config through the mining manager
 * or fails with a private exception. Both that exception and a server-side unverified-email error
 * lead to the user's email being fetched and shown in an unverified-email dialog. A successful
 * save updates the view and marks mining as enabled in the user's config.
 */
package us.tallerio.zus.mine.ui.presenter

import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity
import us.tallerio.zus.mine.ui.view.IMiningView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MiningPresenter @Inject constructor(view: IMiningView) : BasePresenter<IMiningView>(view), MiningSelectionPresenterContract {
    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mMiningManager: MiningManager

    override fun getMiningData() {
        mMiningManager.getMiningSelectionData()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(object : CancellableObserver<MiningSelectionConfigEntity>() {
                    // Runs the base handling first, then shows the view's generic error state for
                    // any failure.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showError()
                    }

                    override fun onNext(result: MiningSelectionConfigEntity) {
                        mView?.showMiningData(result)
                    }
                })
    }

    /**
     * Local signal that the verification check failed before any save request was made; onError
     * matches it by type to show the unverified dialog.
     */
    private inner class EmailNotVerifiedException : Exception()

    /**
     * Falls back to an empty string when the current user can't be read, so the dialog still
     * opens.
     */
    private fun getUserEmail(): Single<String> = mUserManager
            .currentUser
            .map { it.email.orEmpty() }
            .onErrorReturnItem("")

    /**
     * A failed read counts as verified, so the save request is still sent rather than blocked
     * locally.
     */
    private fun checkEmailVerified(): Single<Boolean> = mUserManager
            .currentUser
            .map { it.isEmailVerified }
            .onErrorReturnItem(true)

    // The cached user may be stale, so reload it from the server before trusting "unverified".
    private fun refreshUserIfUnverified(verified: Boolean): Single<Boolean> = when {
        verified -> Single.just(true)
        else -> mUserManager.updateLocalUser().map { it.isEmailVerified }
    }

    /**
     * With verified true the config goes to the mining manager; with false the Single fails with
     * EmailNotVerifiedException and no request is sent.
     */
    private fun setConfigIfVerified(config: MiningSelectionConfigEntity.MiningConfig,
                                    verified: Boolean): Single<MiningSelectionConfigEntity> =
            if (verified) {
                mMiningManager.setMiningConfig(config)
            } else {
                Single.error(EmailNotVerifiedException())
            }

    override fun sendVerifyEmail() {
        mUserManager.verifyEmail()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(email: String) {
                        mView?.showEmailSendDialog(email)
                    }
                })
    }

    /**
     * Declared as a nested class rather than an inner one, so it takes the presenter explicitly to
     * reach its view.
     */
    class UnverifiedEmailObserver(private val presenter: MiningPresenter) : CancellableObserver<String>() {
        override fun onNext(result: String) {
            presenter.mView?.showEmailUnverifiedDialog(result)
        }
    }

    /**
     * The refresh has to run before the gate, or a user who verified after the user was last
     * cached would be rejected.
     */
    override fun setMiningData(config: MiningSelectionConfigEntity.MiningConfig) {
        checkEmailVerified()
                .flatMap { refreshUserIfUnverified(it) }
                .flatMap { setConfigIfVerified(config, it) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(object : CancellableObserver<MiningSelectionConfigEntity>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        handler.addCase(ErrorCode.EMAIL_UNVERIFIED) {
                            // Handles the unverified-email error code from the save request by
                            // fetching the email and showing the same dialog as the local check.
                            getUserEmail().subscribe(UnverifiedEmailObserver(this@MiningPresenter))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                        when (e) {
                            is EmailNotVerifiedException -> {
                                getUserEmail()
                                        .subscribe(UnverifiedEmailObserver(this@MiningPresenter))
                            }
                            else -> {
                                // other error has been handled by parent.
                            }
                        }
                    }

                    override fun onNext(result: MiningSelectionConfigEntity) {
                        mView?.showSetMiningSuccess(result)
                        // Recorded only after a successful save, so a failed or rejected save
                        // leaves the flag as it was.
                        mUserManager.userConfigManager.updateMiningEnable(true)
                    }
                })
    }
}
