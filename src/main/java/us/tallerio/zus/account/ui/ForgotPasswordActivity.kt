/*
 * Lets the user ask for a password-reset email. It reuses the sign-up layout, fills the email
 * field from the "email" extra given to start, and enables the submit button only while the field
 * reports non-empty text. Submitting lower-cases and trims the address and calls resetPassword on
 * the account service. Success shows a confirmation dialog; an EMAIL_NOT_EXIST error shows a
 * dialog whose sign-up button finishes this screen. The toolbar, divider, cursor and status bar
 * text are all styled from the light palette.
 */
package us.tallerio.zus.account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import java.util.Locale
import javax.inject.Inject
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.StatusBarUtils

class ForgotPasswordActivity : ZusActivity() {
    @Inject
    lateinit var mUserManager: AccountService

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun getLayoutResId(): Int {
        // The same layout as sign-up; the views read below (edt_email, btn_submit) come from it.
        return R.layout.activity_sign_up
    }

    /**
     * Passed to the base class's showTopDivider(Boolean) in onCreate, so the divider setting is
     * fixed at false.
     */
    private fun showTopDivider(): Boolean {
        return false
    }

    override fun styleToolbar(toolbar: Toolbar) {
        toolbar.setTitleTextColor(ResourceUtils.getColor(R.color.normal_text_or_icon_light))

        val navigationIcon = toolbar.navigationIcon
        navigationIcon?.setTint(ResourceUtils.getColor(R.color.normal_text_or_icon_light))
        toolbar.setBackgroundColor(ResourceUtils.getColor(R.color.page_title_or_tab_bar_background_light))
    }

    override fun styleTopDivider(line: View) {
        line.setBackgroundColor(ResourceUtils.getColor(R.color.line_light))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTopDivider(showTopDivider())
        setTitle(R.string.forgot_password)
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // A missing extra gives null, which a TextView shows as empty text.
        findViewById<EmailAutoCompleteView>(R.id.edt_email).setText(intent.getStringExtra("email"))
        findViewById<EmailAutoCompleteView>(R.id.edt_email).requestFocus()

        // The submit button's enabled state follows each Boolean the field's text stream emits.
        ViewClicks.multiTextNotEmpty(findViewById<EmailAutoCompleteView>(R.id.edt_email))
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        findViewById<Button>(R.id.btn_submit).isEnabled = result
                    }
                })

        // The textCursorDrawable setter exists only from API 29 (Q), so older versions keep the
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val lightCursor = ResourceUtils.getDrawable(R.drawable.edit_cursor_drawable_light)
            findViewById<EmailAutoCompleteView>(R.id.edt_email).textCursorDrawable = lightCursor
        }
        StatusBarUtils.setStatusBarTextColorNoSkin(this, true)

        ViewClicks.clicks(findViewById<Button>(R.id.btn_submit))
                .subscribe { submitResetPassword() }
    }

    private fun submitResetPassword() {
        // Any error text already set on the field blocks the request, so the user must fix the
        // address first.
        if (findViewById<EmailAutoCompleteView>(R.id.edt_email) == null
                || !TextUtils.isEmpty(findViewById<EmailAutoCompleteView>(R.id.edt_email).error)) {
            return
        }

        val email = findViewById<EmailAutoCompleteView>(R.id.edt_email).text.toString().trim { it <= ' ' }.lowercase(Locale.ENGLISH)

        // bindToLifecycle disposes the request along with the activity's lifecycle, so no dialog
        // is shown on a torn-down screen.
        mUserManager.resetPassword(email)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        DialogFactory.createLight(this@ForgotPasswordActivity)
                                .title(R.string.successful)
                                .content(R.string.email_reset_sent)
                                .positiveText(R.string.got_it)
                                .show()
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // Only an unknown address gets its own dialog; other errors are left to
                        // CancellableObserver.
                        handler.addCase(ErrorCode.EMAIL_NOT_EXIST) {
                            showNotRegisteredDialog()
                        }
                    }
                })
    }

    private fun showNotRegisteredDialog() {
        DialogFactory.createLight(this)
                .cancelable(true)
                .content(R.string.not_registered_email_addr)
                .title(R.string.email_wrong)
                .negativeText(R.string.no_thanks)
                .positiveText(R.string.sign_up)
                .onPositive { dialog, which -> finish() }
                .show()
    }

    companion object Launcher {
        /**
         * email may be null, which leaves the field empty.
         */
        fun start(context: Context, email: String?) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
