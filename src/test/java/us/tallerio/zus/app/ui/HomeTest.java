package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.notice.NoticeHandler;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.tool.checker.net.NetworkChecker;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.base.WebViewActivity;
import us.tallerio.zus.debug.DebugActivity;
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportsActivity;
import us.tallerio.zus.profile.SupportActivity;
import us.tallerio.zus.app.push.ZusFirebaseMessagingService;

/**
 * The five-tab home and its drawer: each tab shows its page, the drawer opens the profile and its
 * settings, a tapped page notice opens its page through the launcher and the home, a promotion
 * opens in the in-app web page, the home follows Wi-Fi and network changes, and signing out
 * returns to the sign-in screen.
 */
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
    public void eachTabOfTheBottomBarShowsItsPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        int[] items = {R.id.itemTimeline, R.id.itemDashboard, R.id.itemBucks, R.id.itemMileage};
        // The Safety tab's page has its own test (SafetyCenterMainFragmentTest).
        for (StartupScreen screen : Arrays.copyOf(StartupScreen.values(), items.length)) {
            home.findViewById(items[screen.ordinal()]).performClick();
            // Each page is laid out in the home's window as it is shown.
            settle();
            assertEquals(screen.ordinal(), page(home));
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag("f" + screen.ordinal());
            assertTrue(screen.name(), kotlin.jvm.JvmClassMappingKt.getJavaClass(screen.getClz()).isInstance(shown));
            assertTrue(screen.name(), shown.requireView().getWidth() > 0);
        }
    }

    @Test
    public void aTappedPageNoticeOpensItsPageThroughTheLauncherAndTheHome() throws Exception {
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.example").addData("push_id", "p9")
                .addData("type", "OPENPAGE").addData("title", "Your costs").addData("alert", "Ready")
                .addData("action_type", "COSTS_REPORTS").build();
        Robolectric.buildService(ZusFirebaseMessagingService.class).create().get().onMessageReceived(push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() > 0);
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, tapped).setup().get();
        // A first start shows the guide; leaving it goes on to the home.
        shadowOf(Looper.getMainLooper()).idle();
        launcher.findViewById(R.id.tv_skip).performClick();
        Intent home = waitForNext();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("COSTS_REPORTS", home.getStringExtra("action_type"));

        Robolectric.buildActivity(MainActivity.class, home).setup();
        settle();
        List<String> opened = new ArrayList<>();
        for (Intent next = next(); next != null; next = next()) {
            if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(CostsReportsActivity.class.getName()));

        // Tapped while the app runs, a notice goes through LandingActivity to the home.
        Robolectric.buildActivity(LandingActivity.class, new Intent(tapped).setClass(app, LandingActivity.class)).setup();
        Intent again = next();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("COSTS_REPORTS", again.getStringExtra("action_type"));
    }

    @Test
    public void aPromotionOpensInTheInAppWebPage() throws Exception {
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        AdActivity.Companion.startPush(shown, new PushBean("internal", null, "https://shop.example/sale?lang=en", null));
        Intent promo = next();
        Activity ad = Robolectric.buildActivity(AdActivity.class, promo).setup().get();
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getDataString().startsWith("https://shop.example/sale"));
        // The page gets the session as a parameter of its own, beside the URL's own ones.
        assertEquals("en", page.getData().getQueryParameter("lang"));
        assertEquals(ApiConfig.INSTANCE.getParseSessionId(), page.getData().getQueryParameter("sid"));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aTeamAccountOpensTheDebugMenuFromTheDashboardTab() throws Exception {
        ZusApplication.Companion.getZusComponent().getIUserManager()
                .register("tester" + System.nanoTime() + "@devteam.example", "secret1").blockingGet();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home reads the signed-in user's profile in the background.
        waitFor(() -> home.findViewById(R.id.itemDashboard).isLongClickable());
        shadowOf(app).clearNextStartedActivities();
        assertTrue(home.findViewById(R.id.itemDashboard).performLongClick());
        assertEquals(DebugActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theHomeFollowsWifiAndNetworkChanges() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(WifiCheckerHolder.Companion.get().watchWifiSwitch().blockingFirst());
            assertFalse(NetworkChecker.get().isNetworkAvailable());
        } finally {
            // The checkers are shared by the whole process: put them back.
            WifiCheckerHolder.Companion.get().updateWifiState(WifiManager.WIFI_STATE_ENABLED);
            NetworkChecker.get().updateNetState(true);
        }
    }

    @Test
    public void theDrawerOpensTheProfileAndEachOfItsSettings() throws Exception {
        Activity drawer = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        drawer.findViewById(R.id.accountView).performClick();
        assertEquals(ProfileSettingActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView rows = drawer.findViewById(R.id.recycler_view_setting_item2);
        waitFor(() -> rows.getChildCount() > 0);
        // General settings come first and Help and support last.
        rows.getChildAt(0).performClick();
        assertEquals(GeneralSettingActivity.class.getName(), next().getComponent().getClassName());
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        assertEquals(SupportActivity.class.getName(), next().getComponent().getClassName());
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
