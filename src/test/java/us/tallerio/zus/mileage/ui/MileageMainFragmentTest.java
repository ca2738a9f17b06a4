package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.db.mileage.TripRecord;
import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;
import us.tallerio.zus.mileage.ui.list.MileageAdapter;
import us.tallerio.zus.mileage.ui.list.MileageItem;
import us.tallerio.zus.mileage.ui.list.MileageTripVH;

/** The mileage tab: this month's trips, classified by a swipe. */
@RunWith(RobolectricTestRunner.class)
public class MileageMainFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String vehicleId;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        // Its screens leave the EventBus as they close.
        if (controller != null) controller.pause().stop().destroy();
        BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MileageMainFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MileageMainFragment) return (MileageMainFragment) fragment;
            if (fragment.isAdded()) {
                MileageMainFragment child = find(fragment.getChildFragmentManager());
                if (child != null) return child;
            }
        }
        return null;
    }

    private static MileageTripVH tripRow(MileageMainFragment tab) {
        if (tab == null || tab.getView() == null) return null;
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        // The trip comes after the month's cards: bring the end of the list into view.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof MileageTripVH) return (MileageTripVH) holder;
        }
        return null;
    }

    @Test
    public void theTabListsThisMonthsTripAndASwipeRightClassifiesItAsBusiness() throws Exception {
        MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
        trip.setStartTime(System.currentTimeMillis() - 3_600_000);
        trip.setEndTime(System.currentTimeMillis() - 3_000_000);
        trip.setStartLocation(40.0, -75.0);
        trip.setEndLocation(40.1, -75.1);
        trip.setDistance(12_000.0);
        TripRecord logged = TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();

        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("index", StartupScreen.Mileage)).setup();
        MainActivity main = controller.get();
        MileageTripVH[] row = new MileageTripVH[1];
        waitFor(() -> (row[0] = tripRow(find(main.getSupportFragmentManager()))) != null);
        assertNotNull("the trip is listed", row[0]);

        row[0].onSlidingReleased(0.3f);
        // The trip's details are read through the app's cache (30 s): read them once the list
        // holds the backend's reply, not while the classify request may still be under way.
        MileageAdapter adapter = (MileageAdapter) ((RecyclerView) find(main.getSupportFragmentManager())
                .requireView().findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                MileageTrip listed = item instanceof MileageItem ? ((MileageItem) item).getTrip() : null;
                if (listed != null && MileageTrip.factory.getTYPE_BUSINESS().equals(listed.getType())) return true;
            }
            return false;
        });
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), TripApi.INSTANCE.getTripDetail(logged.id).blockingGet().type);
    }
}
