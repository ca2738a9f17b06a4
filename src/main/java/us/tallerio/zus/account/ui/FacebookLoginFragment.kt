/*
 * Signs the user in with Facebook through the SDK's LoginManager and exchanges the resulting
 * access token with the account service, then syncs app data and routes the user on. A click
 * disables the root view and asks for read permissions. The callback registered in onViewCreated
 * only receives the result because onActivityResult forwards it to callbackManager, so that
 * forwarding must stay in place. A non-empty token is logged and sent to loginWithFacebook;
 * failures are logged and, for an authorization error with a live session, lead to a logout and a
 * fresh request. When the server says an email is required, a dialog is shown, and a
 * FulfillEmailEvent from the event bus re-runs the login with the stored token and that email.
 */
package us.tallerio.zus.account.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.ui.event.FulfillEmailEvent
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.databinding.FragmentFacebookLoginBinding
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class FacebookLoginFragment : ZusFragment() {

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mAppManager: IAppManager

    private var viewBinding: FragmentFacebookLoginBinding? = null
    /**
     * Throws if read between onDestroyView and the next onCreateView, because viewBinding is set
     * back to null there.
     */
    private val binding get() = viewBinding!!
    /**
     * The whole inflated root acts as the login button.
     */
    private lateinit var facebookLoginButton: View
    private var callbackManager: CallbackManager? = null

    private var facebookToken: String? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentFacebookLoginBinding.inflate(inflater, container, false)
        facebookLoginButton = binding.root
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new CallbackManager is made for each view and registered on the LoginManager
        // singleton.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token = loginResult.accessToken.token
                if (!TextUtils.isEmpty(token)) {
                    reportLoginSuccess(token)

                    // Kept so the login can be retried once an email has been entered
                    facebookToken = token
                    facebookLoginButton.isEnabled = true
                } else {
                    reportLoginFailure(IllegalStateException("token is empty"))
                }
            }

            override fun onCancel() {
                facebookLoginButton.isEnabled = true
            }

            override fun onError(exception: FacebookException) {
                facebookLoginButton.isEnabled = true
                reportLoginFailure(exception)
            }
        })

        facebookLoginButton.setOnClickListener {
            // Disabled so repeated taps cannot start a second request; each callback branch
            // enables it again.
            facebookLoginButton.isEnabled = false
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
    }

    private fun loginWithFacebook(token: String, email: String?) {
        // flatMap chains the app sync after the login, so the Boolean that reaches onNext comes
        // from sync() and is ignored. bindUntilEvent(STOP) disposes the whole chain when the
        // fragment stops.
        mUserManager.facebookLogin(token, email)
                .flatMap { mAppManager.sync() }
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        // The DAO's new-user flag decides between the device question screen and a
                        // plain restart of MainActivity.
                        if (mUserManager.mUserDao.isNewUser()) {
                            CheckZusDeviceActivity.start(requireContext())
                        } else {
                            MainActivity.restart(activity)
                        }
                        activity?.finish()
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // Only FACEBOOK_LOGIN_NEED_EMAIL is handled this way; any other error goes
                        // to onUnhandledError and is shown as a toast.
                        handler.addCase(ErrorCode.FACEBOOK_LOGIN_NEED_EMAIL) {
                            onEmailNeeded(it)
                        }
                    }
                    override fun onUnhandledError(throwable: Throwable) {
                        ToastUtils.showLong(throwable.message)
                    }

                    private fun onEmailNeeded(exception: ApiException) {
                        ToastUtils.showLong(R.string.login_facebook_need_fulfill_email)
                        showEmailDialog()
                    }

                })
    }

    private fun showEmailDialog() {
        val fragment = FulfillEmailDialogFragment()
        // Shown through childFragmentManager under a fixed tag.
        fragment.show(childFragmentManager, "NeedEmailDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override val isEventBusEnabled: Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FulfillEmailEvent) {
        // An email event that arrives before any token was stored is dropped.
        if (facebookToken.isNullOrBlank()) return
        loginWithFacebook(facebookToken!!, event.email)
    }

    private fun reportLoginSuccess(token: String) {
        ModuleEvent("facebook_login_result").putModule("login").putSubmodule("facebook_login").put("result", "success").log()

        loginWithFacebook(token, null)
    }

    private fun reportLoginFailure(exception: Exception) {
        // The reason field holds the exception's toString(), message included.
        ModuleEvent("facebook_login_result").putModule("login").putSubmodule("facebook_login").put("result", "failure").put("reason", "$exception").log()

        // A stale session makes the authorization fail, so log out and ask again
        if (exception is FacebookAuthorizationException) {
            // logOut clears the current token, so if the repeated request also fails with an
            // authorization error, this check fails and the toast is shown instead of looping.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
                return
            }
        }
        ToastUtils.show("facebook auth error: $exception. Please retry again")
    }
}
