/*
 * Collects an email and password, registers the account, then syncs app data and restarts the main
 * screen. onCreate prefills the email from the launch intent, flags a bad password when the
 * password field loses focus and shows a typed-length counter. It enables the bottom next view
 * only while the combined text stream reports true and routes that view's clicks to signUp. signUp
 * re-checks the password and field errors, then chains registration and appManager.sync() on a
 * background scheduler with a waiting indicator. The have-account button switches to LoginActivity
 * and carries the email only when it passes the email check.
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

import java.util.Locale;

import us.tallerio.base.rx.RxVoid;
import us.tallerio.util.CommonUtil;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountService;
import model.user.UserProfile;
import us.tallerio.zus.account.ui.widget.BottomNextView;
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView;
import us.tallerio.zus.app.domain.interfactor.IAppManager;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.util.KeyboardUtils;
import us.tallerio.util.ResourceUtils;

public class SignUpActivity extends BaseActivity {

    /**
     * Intent extra key for the email to prefill; when it is absent or null, the field is left
     * empty.
     */
    private static final String EXTRA_EMAIL = "email";

    @InjectView(R.id.sign_up_email) EmailAutoCompleteView signUpEmail;
    @InjectView(R.id.sign_up_password) AutoCompleteTextView signUpPassword;
    @InjectView(R.id.sign_up_password_count) TextView signUpPasswordCount;
    @InjectView(R.id.btnHaveAccount) Button mBtnHaveAccount;
    @InjectView(R.id.bottomNextView) BottomNextView bottomNextView;

    @Inject
    private IAppManager appManager;

    @Inject
    private AccountService accountRepository;

    /**
     * SINGLE_TOP with CLEAR_TOP makes Android clear any activities above an existing instance and
     * hand it the intent, instead of stacking a second sign-up screen.
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent(context, SignUpActivity.class)
                .putExtra(EXTRA_EMAIL, email)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.sign_up);
        signUpEmail.setText(getIntent().getStringExtra(EXTRA_EMAIL));
        signUpEmail.requestFocus();

        signUpPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String password = ((AutoCompleteTextView) v).getText().toString();
                    // This is the same check, with argument 6, that signUp applies, so the error
                    // appears as soon as the user leaves the field rather than only on submit.
                    if (!CommonUtil.checkPassword(password, 6)) {
                        signUpPassword.setError(ResourceUtils.getString(R.string.invalid_password));
                    }
                }
            }
        });

        signUpPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 20, e.g. seven characters gives 7/20; the 20 is
                // only displayed here, not enforced.
                signUpPasswordCount.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ViewClicks.multiTextNotEmpty(signUpEmail, signUpPassword).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean isTextNotEmpty) {
                bottomNextView.setEnabled(isTextNotEmpty);
            }
        });

        ViewClicks.clicks(bottomNextView).subscribe(new SimpleObserver<Object>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                signUp();
            }
        });
    }

    public String getTrackerPageName() {
        return AnalyticsEvents.PageTracker.getPageName();
    }

    @OnClick(R.id.btnHaveAccount)
    void onHaveAccountClick() {
        String email = signUpEmail.getText().toString().trim();
        email = CommonUtil.checkEmail(email) ? email : "";
        // finish() removes this screen, so pressing back from login does not return here.
        LoginActivity.start(this, email);
        finish();
    }

    private void signUp() {
        String password = signUpPassword.getText().toString();

        // Validation runs before tracking and closing the keyboard, so a rejected password keeps
        // the keyboard up for correction.
        if (!CommonUtil.checkPassword(password, 6)) {
            signUpPassword.setError(ResourceUtils.getString(R.string.invalid_password));
            return;
        }

        AnalyticsEvents.PageTracker.tracker.track();
        KeyboardUtils.close(this);

        // Error text still on either field, such as the one set on focus loss, stops the sign-up
        // without another message because the error is already visible.
        if (signUpEmail == null || signUpPassword == null
                || !TextUtils.isEmpty(signUpEmail.getError()) || !TextUtils.isEmpty(signUpPassword.getError())) {
            return;
        }

        String email = signUpEmail.getText().toString().trim().toLowerCase(Locale.ENGLISH);

        // register feeds its UserProfile into syncAccount, so MainActivity restarts only after
        // both registration and sync succeed; a failure in either goes to onError.
        accountRepository.register(email, password)
                .flatMap(this::syncAccount)
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<RxVoid>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull RxVoid rxVoid) {
                        MainActivity.restart(getActivity());
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        super.onError(e);
                        // The superclass handler runs first, then the generic sign-up failure
                        // message is shown, whatever the cause.
                        Parrot.chirp(R.string.sign_up_failed);
                    }
                });
    }

    /**
     * Ignores the registered profile and maps the sync result to RxVoid.INSTANCE, so the chain
     * emits the single type the observer expects.
     */
    private Single<RxVoid> syncAccount(UserProfile user) throws Exception {
        return appManager.sync().map(synced -> RxVoid.INSTANCE);
    }
}
