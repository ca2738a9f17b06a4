package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.source.PushBean;
import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.account.ui.AccountActivity;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.notice.NoticeHandler;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.tool.checker.net.NetworkChecker;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.base.WebViewActivity;

/** The home's drawer: signing out returns to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        BackendServer.stop();
    }

    /** Lets the main looper and the app's background work run for a moment. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; the app's requests run on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent waitForNext() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = next()) != null);
        return next[0];
    }

    private static int page(Activity home) {
        return ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void signingOutFromTheDrawerReturnsToTheSignInScreen() throws Exception {
        Activity drawer = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        settle();
        drawer.findViewById(R.id.tv_logout).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Intent entry = waitForNext();
        assertEquals(AccountActivity.class.getName(), entry.getComponent().getClassName());
        assertTrue(drawer.isFinishing());
        assertNull(ApiConfig.INSTANCE.getParseSessionToken());
    }
}
