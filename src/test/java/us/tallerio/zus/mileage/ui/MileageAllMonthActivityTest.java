package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;

/** The monthly reports of this year, and the yearly report sent by mail. */
@RunWith(RobolectricTestRunner.class)
public class MileageAllMonthActivityTest {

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

    private void trip(long endedAgo) {
        MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
        trip.setStartLocation(37.77, -122.42);
        trip.setEndLocation(37.80, -122.27);
        trip.setStartTime(System.currentTimeMillis() - endedAgo - 600_000);
        trip.setEndTime(System.currentTimeMillis() - endedAgo);
        trip.setDistance(16_093.44);
        TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();
    }

    @Test
    public void thisYearsPageSumsItsTripsAndSendsTheYearlyReport() throws Exception {
        trip(3_600_000);
        trip(7_200_000);
        FragmentActivity screen = Robolectric.buildActivity(MileageAllMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MileageAllMonthActivity.class)).setup().get();
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllMonthReportFragment && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null && ((TextView) page[0].findViewById(R.id.mDistanceView)).getText().toString().startsWith("2 ");
        });
        assertTrue(((TextView) page[0].findViewById(R.id.mDistanceView)).getText().toString().startsWith("2 drives"));

        page[0].findViewById(R.id.all_month_view_send_year_report).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        String success = RuntimeEnvironment.getApplication().getString(R.string.all_month_view_send_success);
        waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(success, ShadowToast.getTextOfLatestToast());
    }
}
