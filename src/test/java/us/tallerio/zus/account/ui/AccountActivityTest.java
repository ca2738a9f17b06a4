package us.tallerio.zus.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import com.facebook.FacebookActivity;
import io.reactivex.observers.TestObserver;
import model.user.UserProfile;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.common.exception.handle.ErrorCode;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;

/** Sign in and sign up by e-mail on AccountActivity, reset password, and the device question. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + BackendServer.start(0));
    }

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        BackendServer.stop();
    }

    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent waitForNext() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = next()) != null);
        return next[0];
    }

    private static AccountActivity submit(String email, String password) {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    @Test
    public void signUpWithANewEmailLeadsToTheDeviceQuestion() throws Exception {
        AccountActivity activity = submit(" New.Driver@Mail.example ", "secret1");
        Intent next = waitForNext();
        assertEquals(CheckZusDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The question shows its three answers, each with its words.
        Activity question = Robolectric.buildActivity(CheckZusDeviceActivity.class, next).setup().get();
        int[][] answers = {{R.id.cl_have_zus, R.id.tv_check_device_have},
                {R.id.cl_ordered_zus, R.id.tv_check_device_ordered}, {R.id.cl_no_zus, R.id.tv_check_device_no}};
        for (int[] answer : answers) {
            assertTrue(question.findViewById(answer[0]).getHeight() > question.findViewById(answer[1]).getHeight());
            assertTrue(((TextView) question.findViewById(answer[1])).getText().length() > 0);
        }
        // The account exists on the backend under the trimmed, lower-cased address.
        ApiConfig.INSTANCE.emptyParseConfig();
        assertNotNull(AccountApi.INSTANCE.login("new.driver@mail.example", "secret1").blockingGet().id);
    }

    @Test
    public void signInWithAKnownEmailRestartsTheHome() throws Exception {
        AccountApi.INSTANCE.register("driver@mail.example", "secret1").blockingGet();
        ApiConfig.INSTANCE.emptyParseConfig();

        AccountActivity activity = submit("driver@mail.example", "secret1");
        Intent next = waitForNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(ApiConfig.INSTANCE.getParseSessionToken());
    }

    @Test
    public void refusedSignInsStayOnTheScreen() throws Exception {
        AccountApi.INSTANCE.register("driver@mail.example", "secret1").blockingGet();
        ApiConfig.INSTANCE.emptyParseConfig();

        // A password under six characters is refused on the field, and nothing is sent.
        AccountActivity activity = submit("driver@mail.example", "abc");
        settle();
        assertEquals(activity.getString(R.string.invalid_password),
                ((EditText) activity.findViewById(R.id.edt_password)).getError().toString());
        assertNull(ApiConfig.INSTANCE.getParseSessionToken());

        // A wrong password shows the dialog that offers password recovery.
        activity = submit("driver@mail.example", "wrong-one");
        String wrong = activity.getString(R.string.username_or_password_wrong);
        waitFor(() -> wrong.equals(dialogText()));
        assertEquals(wrong, dialogText());
        assertNull(next());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aResetMailIsSentForAKnownAddressOnly() throws Exception {
        AccountApi.INSTANCE.register("driver@mail.example", "secret1").blockingGet();
        ApiConfig.INSTANCE.emptyParseConfig();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_email)).setText("driver@mail.example");
        activity.findViewById(R.id.txt_forgot_password).performClick();
        Intent forgot = next();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        reset.findViewById(R.id.btn_submit).performClick();
        String sent = reset.getString(R.string.email_reset_sent);
        waitFor(() -> sent.equals(dialogText()));
        assertEquals(sent, dialogText());

        // An address nobody registered is offered the sign-up instead (the button takes one tap
        // in half a second).
        Thread.sleep(600);
        ((EditText) reset.findViewById(R.id.edt_email)).setText("nobody@mail.example");
        reset.findViewById(R.id.btn_submit).performClick();
        String unknown = reset.getString(R.string.not_registered_email_addr);
        waitFor(() -> unknown.equals(dialogText()));
        assertEquals(unknown, dialogText());
    }

    @Test
    public void theFacebookButtonStartsTheFacebookLogin() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.fragment_facebook_login).findViewById(R.id.cardView).performClick();
        // The SDK's login runs in its own activity, whose result comes back to the button.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aFacebookAccountSignsInOnceItsEmailIsGiven() throws Exception {
        AccountService accounts = ZusApplication.Companion.getZusComponent().getIUserManager();
        // The backend asks for the email that the Facebook account does not share.
        TestObserver<UserProfile> first = accounts.facebookLogin("fb-token-1", null).test();
        first.await();
        assertEquals(ErrorCode.FACEBOOK_LOGIN_NEED_EMAIL.getCode(), ((ApiException) first.errors().get(0)).getErrorCode());

        assertEquals("fb.driver@mail.example", accounts.facebookLogin("fb-token-1", "fb.driver@mail.example").blockingGet().getEmail());
        assertTrue(accounts.getMUserDao().isNewUser());
        // The account signs in again without the email, as the same, no longer new user. The
        // sign-in's own follow-up requests end first: one sent without a session would clear it.
        settle();
        ApiConfig.INSTANCE.emptyParseConfig();
        assertEquals("fb.driver@mail.example", accounts.facebookLogin("fb-token-1", null).blockingGet().getEmail());
        assertTrue(!accounts.getMUserDao().isNewUser());
        assertNotNull(ApiConfig.INSTANCE.getParseSessionToken());
    }

    @Test
    public void theDeviceAnswerPicksTheHomeTab() throws Exception {
        AccountApi.INSTANCE.register("driver@mail.example", "secret1").blockingGet();

        Activity activity = Robolectric.buildActivity(CheckZusDeviceActivity.class).setup().get();
        activity.findViewById(R.id.cl_ordered_zus).performClick();
        Intent next = next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartupScreen.Timeline, next.getSerializableExtra("index"));
        assertTrue(activity.isFinishing());

        // "No device" reports it to the backend first, then opens the rewards tab.
        activity = Robolectric.buildActivity(CheckZusDeviceActivity.class).setup().get();
        activity.findViewById(R.id.cl_no_zus).performClick();
        next = waitForNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartupScreen.BUCKS, next.getSerializableExtra("index"));
    }
}
