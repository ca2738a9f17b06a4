/*
 * Login screen where the user enters an email and password; the next button is enabled only while
 * both are filled. A click validates the password and logs in through AccountService. A successful
 * login is followed by an app sync through IAppManager and then a restart of MainActivity.
 * Failures go through the observer's error handling plus a Parrot message.
 */
package us.tallerio.zus.account.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

import java.util.Locale;

import us.tallerio.base.rx.RxVoid;
import us.tallerio.util.CommonUtil;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountService;
import model.user.UserProfile;
import us.tallerio.zus.account.ui.widget.BottomNextView;
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView;
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler;
import us.tallerio.zus.api.common.exception.handle.ErrorCode;
import us.tallerio.zus.api.common.exception.handle.MessageErrorCase;
import us.tallerio.zus.app.domain.interfactor.IAppManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.util.KeyboardUtils;
import us.tallerio.util.ResourceUtils;

public class LoginActivity extends BaseActivity {

    /**
     * Intent extra key under which start passes the email that onCreate puts into the email field.
     */
    private static final String emailExtraKey = "EMAIL";

    public static void start(Context context, String email) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing LoginActivity in the task and
        // finishes the activities above it, rather than stacking a new one.
        Intent i = new Intent(context, LoginActivity.class)
                .putExtra(emailExtraKey, email)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void start(Context context) {
        // A null email leaves the email field empty when onCreate sets it.
        start(context, null);
    }

    @Inject
    private IAppManager appManager;
    @Inject
    private AccountService accountService;
    @InjectView(R.id.login_email)
    EmailAutoCompleteView loginEmail;
    @InjectView(R.id.login_password)
    AutoCompleteTextView loginPassword;
    @InjectView(R.id.login_password_count)
    TextView loginPasswordCount;
    @InjectView(R.id.loginHelpBtn)
    Button btn_help;

    @InjectView(R.id.bottomNextView)
    BottomNextView bottomNextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.log_in);
        loginEmail.setText(getIntent().getStringExtra(emailExtraKey));
        loginEmail.requestFocus();
        loginPassword.setOnFocusChangeListener(this::validatePasswordOnFocusLost);
        loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 20, for example "7/20" after seven
                // characters; no limit is enforced here.
                loginPasswordCount.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Enable the next button only while both fields are filled.
        ViewClicks.multiTextNotEmpty(loginEmail, loginPassword)
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        bottomNextView.setEnabled(aBoolean);
                    }
                });
        // Submit the login when the next button is clicked.
        ViewClicks.clicks(bottomNextView).subscribe(new SimpleObserver<Object>() {
            @Override
            public void onNext(@NonNull Object o) {
                submitLogin();
            }
        });
    }

    /**
     * When the password field loses focus and CommonUtil.checkPassword, called with 6 as its
     * second argument, rejects the text, the invalid-password error is shown.
     */
    private void validatePasswordOnFocusLost(View view, boolean hasFocus) {
        if (!hasFocus && !CommonUtil.checkPassword(((AutoCompleteTextView) view).getText().toString(), 6)) {
            loginPassword.setError(ResourceUtils.getString(R.string.invalid_password));
        }
    }

    public String getTrackerPageName() {
        return AnalyticsEvents.TrackerPages.getPageName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.loginHelpBtn)
    void onForgotClick() {
        // An address that fails checkEmail is replaced by an empty string, so
        // ForgotPasswordActivity only receives an email that passed the check.
        String account = loginEmail.getText().toString().trim();
        ForgotPasswordActivity.start(this, CommonUtil.checkEmail(account) ? account : "");
        AnalyticsEvents.TrackerPages.forgotPasswordClick.track();
    }

    /**
     * The password is rechecked here because the field may never have lost focus; a failing check
     * sets the error and stops before any tracking or network call.
     */
    private void submitLogin() {
        if (!CommonUtil.checkPassword(loginPassword.getText().toString(), 6)) {
            loginPassword.setError(ResourceUtils.getString(R.string.invalid_password));
            return;
        }
        AnalyticsEvents.TrackerPages.loginClick.track();
        KeyboardUtils.close(getCurrentFocus());
        // Any error still shown on either field, such as one set by validatePasswordOnFocusLost,
        // stops the login at this point.
        if (loginEmail != null && loginPassword != null
                && TextUtils.isEmpty(loginEmail.getError()) && TextUtils.isEmpty(loginPassword.getError())) {
            final String email = loginEmail.getText().toString().trim().toLowerCase(Locale.ENGLISH);
            final String password = loginPassword.getText().toString();
            // Login and sync run as one chain: flatMap starts the sync only after login emits a
            // user, RxSchedulers applies its async and waiting transformers, and bindToLifecycle
            // ends the subscription with the activity.
            accountService.login(email, password)
                    .flatMap(user -> LoginActivity.this.syncAccount(user))
                    .compose(RxSchedulers.async())
                    .compose(RxSchedulers.waiting())
                    .compose(bindToLifecycle())
                    .subscribe(new SimpleObserver<RxVoid>() {
                        @Override
                        public void onNext(@NonNull RxVoid rxVoid) {
                            // Reached only after both login and sync succeed.
                            MainActivity.restart(LoginActivity.this.getActivity());
                        }

                        @Override
                        public void onError(Throwable error) {
                            // super.onError runs the base observer's handling before the
                            // login_failed message is shown.
                            super.onError(error);
                            Parrot.chirp(R.string.login_failed);
                        }

                        @Override
                        protected void configureHandlers(ApiExceptionHandler handler) {
                            // Both an unknown email and a wrong email or password show the same
                            // username-or-password message.
                            MessageErrorCase messageCase = new MessageErrorCase(R.string.username_or_password_wrong);
                            handler.addCase(ErrorCode.EMAIL_NOT_EXIST, messageCase)
                                    .addCase(ErrorCode.EMAIL_OR_PASSWORD_WRONG, messageCase);
                        }
                    });
        }
    }

    /**
     * Maps whatever appManager.sync emits to RxVoid.INSTANCE, giving the login chain a single
     * value type for its observer.
     */
    private Single<RxVoid> syncAccount(UserProfile user) throws Exception {
        return appManager.sync().map(synced -> RxVoid.INSTANCE);
    }
}
