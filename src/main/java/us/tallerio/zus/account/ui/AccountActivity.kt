/*
 * Login screen that pre-fills the last used email, checks the password locally, then logs in and
 * runs an app sync before leaving. The login-then-sync chain runs off the main thread behind a
 * waiting indicator and is bound to the activity lifecycle. Its result sends a newly registered
 * user to the device check screen and a returning user to a restarted main screen, finishing this
 * activity either way. Wrong email or password errors open a dialog offering the forgot-password
 * flow. The forgot-password link and that dialog both pass on the email currently typed.
 */
package us.tallerio.zus.account.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.util.Locale
import javax.inject.Inject
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.CommonUtil
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.api.common.exception.handle.ExceptionHandler
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.KeyboardUtils
import us.tallerio.zus.util.ViewStyler

class AccountActivity : ZusActivity(R.layout.activity_account) {

    @Inject
    lateinit var mCommonDao: CommonDataSource

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mAppManager: IAppManager

    /**
     * Null until startSlideAnimation runs; kept so onDestroy can cancel a running animation.
     */
    private var slideAnimator: ValueAnimator? = null


    override fun useToolbar() = false

    override fun isLightStatusBarEnabled() = false

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZusLogger.zus("Logout：AccountActivity onCreate")
        initView()
    }

    override fun onDestroy() {
        // Cancelling stops further update callbacks, which would otherwise keep looking up the
        // background view after the activity is gone.
        slideAnimator?.cancel()
        super.onDestroy()
    }

    private fun initView() {
        val spannable = SpannableString(getString(R.string.get_a_free_device))
        // The span covers the whole text, so tapping anywhere on the label follows the URL.
        spannable.setSpan(URLSpan("https://r.company.example/r/get_it_for_free"), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.btn_no_zus).text = spannable
        // Styles the link spans of these three views with the given color.
        SpanStyler.setLink(R.color.color_c51a1b, findViewById(R.id.btn_no_zus), findViewById(R.id.btn_why), findViewById(R.id.txt_policy))

        // The last used email loads asynchronously; on success it fills the field and the cursor
        // moves to its end so the user can keep typing.
        mUserManager.getLatestUserEmail()
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onSuccess(result: String) {
                        findViewById<EmailAutoCompleteView>(R.id.edt_email).setText(result)
                        findViewById<EmailAutoCompleteView>(R.id.edt_email).setSelection(findViewById<EmailAutoCompleteView>(R.id.edt_email).length())
                    }
                })


        // Done runs the same submit as the login button; returning false leaves the action
        // unconsumed so the editor's default handling still applies.
        findViewById<EditText>(R.id.edt_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin()
            }
            false
        }

        findViewById<TextView>(R.id.txt_forgot_password).setOnClickListener {
            ForgotPasswordActivity.start(this,findViewById<EmailAutoCompleteView>(R.id.edt_email).text.toString())
        }

        ViewStyler.setEditTextCursorColor(findViewById<EditText>(R.id.edt_password),
                R.drawable.edit_cursor_drawable_light,
                R.color.active_text_or_icon_light)

        ViewStyler.setEditTextCursorColor(findViewById<EmailAutoCompleteView>(R.id.edt_email),
                R.drawable.edit_cursor_drawable_light,
                R.color.active_text_or_icon_light)

        // cta button
        findViewById<CardView>(R.id.btn_login).setOnClickListener { submitLogin() }
    }


    private fun submitLogin() {

        val pwd = findViewById<EditText>(R.id.edt_password).text.toString()
        // A password rejected by CommonUtil.checkPassword gets an error on the field and stops
        // here, before any event is logged or request sent.
        if (!CommonUtil.checkPassword(pwd, 6)) {
            findViewById<EditText>(R.id.edt_password).setError(ResourceUtils.getString(R.string.invalid_password))
            return
        }

        // Taken before the request so the logged loadTime covers both login and sync.
        val startTime = System.currentTimeMillis()
        ModuleEvent("login_submit").log()


        KeyboardUtils.close(currentFocus)
        // Submission stops silently if either field still shows an error message.
        if (findViewById<EmailAutoCompleteView>(R.id.edt_email) != null
                && findViewById<EditText>(R.id.edt_password) != null
                && TextUtils.isEmpty(findViewById<EmailAutoCompleteView>(R.id.edt_email).error)
                && TextUtils.isEmpty(findViewById<EditText>(R.id.edt_password).error)) {

            val email = findViewById<EmailAutoCompleteView>(R.id.edt_email).text?.toString()?.trim { it <= ' ' }?.lowercase(Locale.ENGLISH)
            val pwd = findViewById<EditText>(R.id.edt_password).text?.toString()

            if (!email.isNullOrBlank() && !pwd.isNullOrBlank()) {
                // Sync starts only after login succeeds, and its Boolean is what onNext receives;
                // bindToLifecycle drops the result if the activity ends first.
                mUserManager.login(email!!, pwd!!)
                        .flatMap { mAppManager.sync() }
                        .compose(RxFactory.async())
                        .compose(RxFactory.waiting())
                        .compose(bindToLifecycle<Boolean>())
                        .subscribe(object : CancellableObserver<Boolean>() {
                            // Both codes share one handler, so an unknown email and a wrong
                            // password show the same dialog.
                            override fun configureHandlers(handler: ApiExceptionHandler) {
                                val wrongCredentialsHandler = ExceptionHandler { _ ->
                                    DialogFactory.createLight(this@AccountActivity)
                                            .content(R.string.username_or_password_wrong)
                                            .positiveText(R.string.forgot_password)
                                            .onPositive { _, _ -> ForgotPasswordActivity.start(this@AccountActivity,findViewById<EmailAutoCompleteView>(R.id.edt_email).text.toString()) }
                                            .negativeText(R.string.try_again)
                                            .show()
                                }
                                handler
                                        .addCase(ErrorCode.EMAIL_NOT_EXIST, wrongCredentialsHandler)
                                        .addCase(ErrorCode.EMAIL_OR_PASSWORD_WRONG, wrongCredentialsHandler)
                            }

                            // The toast follows super.onError for every failure, including the two
                            // credential codes configured above.
                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                ToastUtils.show(R.string.login_failed)
                            }

                            // The sync result is ignored; isNewUser, read after login, alone
                            // chooses between the device check screen with a register_success
                            // event and the main screen with login_success.
                            override fun onNext(result: Boolean) {
                                if (mUserManager.mUserDao.isNewUser()) {
                                    ModuleEvent("register_success")
                                            .put("loadTime", System.currentTimeMillis() - startTime)
                                            .log()
                                    CheckZusDeviceActivity.start(this@AccountActivity)
                                } else {
                                    ModuleEvent("login_success")
                                            .put("loadTime", System.currentTimeMillis() - startTime)
                                            .log()
                                    MainActivity.restart(this@AccountActivity)
                                }

                                // Finishing in both branches removes the login screen from the
                                // back stack.
                                finish()
                            }
                        })
            }
        }

    }

    /**
     * Counts from 0 to CommonUtil.dip2px of 100dp over ANIMATION_DURATION at a constant rate,
     * shifting the background image left by that many pixels.
     */
    private fun startSlideAnimation() {
        val animator = ValueAnimator.ofInt(0, CommonUtil.dip2px(this, 100f))
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // A negative translation moves the image left, so the final frame leaves it offset by
            // the full distance.
            findViewById<ImageView>(R.id.img_background).translationX = -value.toFloat()
        }
        animator.duration = ANIMATION_DURATION
        animator.start()
        // Stored only after start so onDestroy can cancel this instance.
        slideAnimator = animator
    }

    companion object {
        /**
         * Five seconds, in milliseconds, for one pass of the background slide.
         */
        private const val ANIMATION_DURATION = 5000L
    }
}
