package us.tallerio.zus.mileage.ui.activity.mileagedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.db.mileage.TripRecord;
import app.map2.MapController;
import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity;

/** A trip's details, edited and saved, and a trip added by hand with its ends picked on the map screen. */
@RunWith(RobolectricTestRunner.class)
public class DriveDetailsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<TripRecord> trips() {
        return TripApi.INSTANCE.getAllTrips(vehicleId, 0, Long.MAX_VALUE, 1, 20).blockingGet();
    }

    @Test
    public void editingATripsCostsAndNoteSavesThemToTheServer() throws Exception {
        MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
        trip.setStartTime(System.currentTimeMillis() - 3_600_000);
        trip.setEndTime(System.currentTimeMillis() - 3_000_000);
        trip.setStartLocation(40.0, -75.0);
        trip.setEndLocation(40.1, -75.1);
        trip.setStartLocationName("Home");
        trip.setEndLocationName("Office");
        trip.setDistance(12_000.0);
        TripRecord logged = TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();

        Activity details = Robolectric.buildActivity(DriveDetailsActivity.class,
                new Intent(app, DriveDetailsActivity.class).putExtra("trip_id", logged.id)).setup().get();
        TextView from = details.findViewById(R.id.tvFrom);
        // The details wait for the map, at most 10 s, which never comes up here.
        for (int i = 0; i < 3 && !"Home".contentEquals(from.getText()); i++) waitFor(() -> "Home".contentEquals(from.getText()));
        assertEquals("Office", ((TextView) details.findViewById(R.id.tvTo)).getText().toString());

        ((TextView) details.findViewById(R.id.etParkingCost)).setText("4.5");
        ((TextView) details.findViewById(R.id.etNotes)).setText("client visit");
        details.findViewById(R.id.btnBottom).performClick();
        waitFor(details::isFinishing);
        assertTrue(details.isFinishing());
        TripRecord saved = trips().get(0);
        assertEquals(4.5, saved.parkingFee, 0.001);
        assertEquals("client visit", saved.note);
    }

    @Test
    public void aTripAddedByHandTakesTheEndsPickedOnTheMapScreen() throws Exception {
        // The phone is at 40.0, -75.0: the map screen opens there, and each end is picked by panning it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.0);
        fix.setLongitude(-75.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Activity add = Robolectric.buildActivity(DriveDetailsActivity.class,
                new Intent(app, DriveDetailsActivity.class)).setup().get();
        for (int id : new int[]{R.id.tvFrom, R.id.tvTo}) {
            add.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, pick).setup().get();
            MapController map = (MapController) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_map);
            Start.waitFor(() -> map.isInitialized() && Math.abs(map.getCameraPosition().getTarget().getLongitude() + 75.0) < 1e-9);
            // From: the map dragged 200 px to the left; To: 200 px up.
            View surface = ((ViewGroup) map.getView()).getChildAt(0);
            float x = 100, y = 100;
            long down = SystemClock.uptimeMillis();
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            x -= id == R.id.tvFrom ? 200 : 0;
            y -= id == R.id.tvTo ? 200 : 0;
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, y, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            View submit = picker.findViewById(R.id.btn_submit);
            Start.waitFor(submit::isEnabled);
            submit.performClick();
            assertTrue(picker.isFinishing());
            shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        ((TextView) add.findViewById(R.id.etDistance)).setText("8");
        add.findViewById(R.id.btnBottom).performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        List<TripRecord> trips = trips();
        assertEquals(1, trips.size());
        assertEquals(40.0, trips.get(0).startLat, 1e-6);
        assertTrue(trips.get(0).startLng > -75.0 + 0.001);
        assertTrue(trips.get(0).endLat < 40.0 - 0.001);
        assertEquals(-75.0, trips.get(0).endLng, 1e-6);
    }
}
