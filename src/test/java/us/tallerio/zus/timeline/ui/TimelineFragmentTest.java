package us.tallerio.zus.timeline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.function.BooleanSupplier;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.base.adapter.BaseRecyclerHolder;
import us.tallerio.zus.timeline.data.entity.TLDeductionsEntity;
import us.tallerio.zus.timeline.data.entity.TLEntityType;
import us.tallerio.zus.galnedex.data.GalneDexService;
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent;
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity;
import us.tallerio.zus.widgets.notification.NotificationCheckView;

/**
 * The timeline tab of the main screen for a user just signed up with a first vehicle: its feed,
 * the manual recording dialog it opens, and the card of a trip logged by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    private Vehicle vehicle;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.Timeline);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        // Its screens leave the EventBus as they close.
        controller.pause().stop().destroy();
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void feedShowsTheNewVehicleAndItsWelcomeCard() throws Exception {
        String welcome = RuntimeEnvironment.getApplication().getString(R.string.welcome_free_obd_title);
        TimelineFragment timeline = timeline();
        // The cards are laid out as they come into view: bring each into view in turn.
        androidx.recyclerview.widget.RecyclerView list = timeline.requireView().findViewById(R.id.recycler_view);
        int[] next = {0};
        waitFor(() -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(next[0]++ % count);
            return findText(timeline.requireView(), welcome) != null;
        });

        Fragment container = timeline.requireParentFragment();
        assertEquals(vehicle.getName(),
                ((TextView) container.requireView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void recordByHandOffersServiceRecordTripAndReceiptBehindPremium() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        timeline();

        // a service record for the current vehicle
        clickInRecordDialog(R.id.container_add_service_record);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VehicleServiceRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(vehicle.getId(), next.getStringExtra("vehicle_id"));

        // a manual trip starts the vehicle's manual mileage
        clickInRecordDialog(R.id.container_start_logging);
        assertEquals(VehicleState.ENGINE_START,
                vehicle.getManuallyMileageManager().mileageStateBehavior().blockingFirst());

        // billing answers unpaid: a receipt asks to upgrade instead of opening the receipt screen
        clickInRecordDialog(R.id.container_upload_receipt);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertNotNull(controller.get().getSupportFragmentManager()
                .findFragmentByTag(UpgradeToPremiumDialog.class.getName()));
        vehicle.getManuallyMileageManager().stopMileage();
    }

    @Test
    public void aTripStartedByHandShowsItsLoggingCardWhoseTapEndsIt() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = timeline().requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);

        clickInRecordDialog(R.id.container_start_logging);
        // The card comes first in the feed: it is in view, not inserted above the rows shown.
        View[] card = new View[1];
        waitFor(() -> {
            View first = list.getLayoutManager().findViewByPosition(0);
            card[0] = first != null && list.getChildViewHolder(first) instanceof TLLoggingMileageHolder ? first : null;
            return card[0] != null;
        });

        card[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> vehicle.getVehicleStateManager().getLoggingMileageSubject().getValue().getState() == VehicleState.STOPPED);
        assertEquals("Manual", vehicle.getVehicleStateManager().getLoggingMileageSubject().getValue().getType());
    }

    @Test
    public void pinningTheParkingStoresItWhereTheFixIs() throws Exception {
        timeline();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.7411);
        fix.setLongitude(-73.9897);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);

        clickInRecordDialog(R.id.container_create_parking);
        LastParkingDO[] stored = new LastParkingDO[1];
        waitFor(() -> {
            stored[0] = GalneDexService.INSTANCE.getLastParking(vehicle.getId()).onErrorReturnItem(new LastParkingDO()).blockingGet();
            return stored[0].lat != 0;
        });
        assertEquals(40.7411, stored[0].lat, 1e-6);
        assertEquals(-73.9897, stored[0].lng, 1e-6);
    }

    @Test
    public void bluetoothTurnedOffShowsItsRowInAPermissionNoticeThatHadNone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setState(BluetoothAdapter.STATE_ON);
        // The feed's permission notice resumes with every permission granted and Bluetooth on: no rows.
        NotificationCheckView notice = new NotificationCheckView(controller.get());
        notice.loadFromFragment(controller.get());
        notice.updateBluetoothState(BluetoothAdapter.STATE_OFF);
        notice.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        notice.layout(0, 0, 1080, notice.getMeasuredHeight());
        assertEquals(1, notice.getChildCount());
    }

    @Test
    public void aWeeklyDeductionsCardFillsItsBarToTheClassifiedShare() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = timeline().requireView().findViewById(R.id.recycler_view);
        TLDeductionsEntity week = (TLDeductionsEntity) TLDeductionsEntity.Companion.weekly(System.currentTimeMillis());
        week.setClassifiedMoney(150f);
        week.setUnclassifiedMoney(50f);
        // The feed's own adapter builds and binds the card, as when the week's card scrolls in.
        BaseRecyclerHolder card = (BaseRecyclerHolder) list.getAdapter().createViewHolder(list, TLEntityType.TRIP_DEDUCTIONS.ordinal());
        card.bind(week);
        ProgressBar bar = card.itemView.findViewById(R.id.tl_deductions_progress_bar);
        assertEquals(200, bar.getMax());
        assertEquals(150, bar.getProgress());
    }

    /** Opens the dialog as the bucks task card does (the main screen's guide intent), clicks. */
    private void clickInRecordDialog(int id) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("guide", new TLManualParkingGuideEvent()));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TimelineFragment timeline() throws Exception {
        FragmentActivity activity = controller.get();
        TimelineFragment[] found = new TimelineFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TimelineContainerFragment && f.isAdded()) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof TimelineFragment && child.getView() != null) {
                            found[0] = (TimelineFragment) child;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = findText(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; the feed's streams work on other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
