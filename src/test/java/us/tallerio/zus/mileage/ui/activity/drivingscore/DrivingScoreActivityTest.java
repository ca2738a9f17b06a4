package us.tallerio.zus.mileage.ui.activity.drivingscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.mileage.GpsRecord;
import app.db.mileage.TripGPSDO;
import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;

/** The driving score of the current vehicle, from its trips' GPS points. */
@RunWith(RobolectricTestRunner.class)
public class DrivingScoreActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void todaysTripIsScoredFromItsPointsAndShowsInTheTrendWithItsTips() throws Exception {
        MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
        trip.setStartLocation(37.77, -122.42);
        trip.setEndLocation(37.80, -122.27);
        trip.setStartTime(System.currentTimeMillis() - 120_000);
        trip.setEndTime(System.currentTimeMillis() - 30_000);
        trip.setDistance(9_000.0);
        TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();
        // A fix a second, 20 m/s then 10 m/s three times over: three hard brakes, none speeding.
        List<GpsRecord> points = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            points.add(GpsRecord.Companion.new_(System.currentTimeMillis() - 100_000 + i * 1000, -122.42 + i * 0.0002, 37.77, 0, i % 2 == 0 ? 20 : 10, 0, 5));
        }
        TripGPSDO gps = new TripGPSDO();
        gps.setVehicleId(vehicleId);
        gps.setGpsList(points);
        TripApi.INSTANCE.uploadTripGPS(gps).blockingGet();

        Activity screen = Robolectric.buildActivity(DrivingScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrivingScoreActivity.class)).setup().get();
        View trend = screen.findViewById(R.id.trendChartView);
        RecyclerView tips = screen.findViewById(R.id.rv_driving_tips);
        for (int i = 0; i < 250 && (trend.getVisibility() != View.VISIBLE || tips.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, trend.getVisibility());
        // The trip's score is drawn in a chart with room for it, not one 0 px high.
        CustomLineChart chart = trend.findViewById(R.id.chartVoltage);
        assertTrue(chart.getHeight() > 0);
        assertEquals(70f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        View day = screen.findViewById(R.id.dayDrivingScoreItemView);
        assertEquals("70", ((TextView) day.findViewById(R.id.tv_score_value)).getText().toString());
        // A title row, then the tips for a score of 70: below the 100 and 80 marks, not below 60.
        assertEquals(3, tips.getAdapter().getItemCount());
    }
}
