package us.tallerio.zus.bucks.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.mileage.TripRecord;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.BucksService;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity;
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity;
import us.tallerio.zus.referral.activity.ReferralProgramActivity;

/** Yesterday's driving earns bucks that the Bucks tab offers to claim, and claiming adds them. */
@RunWith(RobolectricTestRunner.class)
public class BucksMainFragmentTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static View bucksPage(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BucksMainFragment) return fragment.getView();
            View inner = bucksPage(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Uploads a trip of the signed-in user's vehicle, driven yesterday, of the given meters. */
    public static void driveYesterday(double meters) {
        TripRecord trip = new TripRecord();
        trip.vehicleId = VehicleApi.INSTANCE.list().blockingGet().get(0).id;
        trip.startedAt = System.currentTimeMillis() - 86_400_000L;
        trip.endedAt = trip.startedAt + 3_600_000L;
        trip.distance = meters;
        // A recorded trip has its end points.
        trip.startLat = 41.88;
        trip.startLng = -87.63;
        trip.endLat = 42.05;
        trip.endLng = -87.68;
        trip.updateLocalId();
        TripApi.INSTANCE.uploadTrips(Collections.singletonList(trip)).blockingGet();
    }

    @Test
    public void yesterdaysDrivingIsClaimedOnTheBucksTab() throws Exception {
        driveYesterday(42_000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.BUCKS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View claim = null;
        for (int i = 0; i < 300 && (claim == null || !claim.isShown()); i++) {
            // The page loads through the refresh layout's delayed auto-refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // The day's rewards follow the header and the promotion cards: scroll to them.
            View page = bucksPage(main.getSupportFragmentManager());
            RecyclerView list = page == null ? null : page.findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter().getItemCount() > 2) list.scrollToPosition(2);
            claim = page == null ? null : page.findViewById(R.id.btn_claim);
        }
        assertTrue(claim.isEnabled());
        claim.performClick();
        for (int i = 0; i < 200 && claim.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // 42 km earn 4.2 bucks; the task reward for logging a trip stays to be claimed.
        assertEquals(4.2, BucksService.INSTANCE.bucks().blockingGet().getAvailableBalance(), 0.001);
        // The claimed reward's row shows it collected, with no Claim.
        View claimed = rowReading(main, "Daily driving rewards");
        assertTrue(claimed.findViewById(R.id.txt_collected).isShown());
        assertFalse(claimed.findViewById(R.id.btn_claim).isShown());
    }

    @Test
    public void aTappedOfferOpensItsCheckout() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.BUCKS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View[] offer = new View[1];
        // The offers follow the day's rewards and tasks: scroll down to them.
        Start.waitFor(() -> {
            View page = bucksPage(main.getSupportFragmentManager());
            if (page != null) ((RecyclerView) page.findViewById(R.id.recycler_view)).scrollBy(0, 300);
            offer[0] = page == null ? null : page.findViewById(R.id.offer_product_view);
            return offer[0] != null && offer[0].isShown();
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) offer[0].getParent()).performClick();
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
    }

    @Test
    public void withNotificationsOffTheTabOffersToTurnThemOn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.BUCKS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View[] found = new View[1];
        Start.waitFor(() -> {
            View page = bucksPage(main.getSupportFragmentManager());
            found[0] = page == null ? null : page.findViewById(R.id.tvStartNotification);
            return found[0] != null && found[0].isShown();
        });
        View turnOn = found[0];
        // The app has not been granted notifications: the header says so and offers to turn them on.
        assertTrue(turnOn.isShown());
        turnOn.performClick();
        boolean opened = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened |= android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(next.getAction());
        }
        assertTrue("the app's notification settings open", opened);
    }

    /** The row of the page whose text reads as given, once the page has scrolled to it. */
    private static View rowReading(MainActivity main, String text) throws InterruptedException {
        View[] row = new View[1];
        Start.waitFor(() -> {
            View page = bucksPage(main.getSupportFragmentManager());
            RecyclerView list = page == null ? null : page.findViewById(R.id.recycler_view);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                child.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View v : found) if (text.equals(((android.widget.TextView) v).getText().toString())) row[0] = child;
            }
            if (row[0] == null && list != null) list.scrollBy(0, 200);
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void aTappedTaskAndTheInviteCardOpenTheirScreens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.BUCKS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rowReading(main, "Invite friends").performClick();
        assertEquals(ReferralProgramActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        rowReading(main, "Complete your shipping address").performClick();
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
