package us.tallerio.zus.mileage.ui.activity.costs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;

/**
 * The car-cost report of this year: the fuel, parking fees and tolls of its trips, and its months'
 * distance in the user's unit.
 */
@RunWith(RobolectricTestRunner.class)
public class CostsReportsActivityTest {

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
    public void thisYearsReportAddsUpTheTripsFuelParkingFeesAndTolls() throws Exception {
        long started = System.currentTimeMillis() - 7_200_000;
        for (double fee : new double[]{4.5, 3}) {
            MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
            trip.setStartLocation(37.77, -122.42);
            trip.setEndLocation(37.80, -122.27);
            trip.setStartTime(started + (long) (fee * 1000));
            trip.setEndTime(System.currentTimeMillis() - 3_600_000);
            trip.setDistance(10_000.0);
            trip.setParkingFee(fee);
            trip.setTolls(2.0);
            TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();
        }
        // Fuel settings saved after the trips price them: 20 km at 8 L/100 km and 1.5 a litre.
        VehicleDO vehicle = VehicleApi.INSTANCE.list().blockingGet().get(0);
        vehicle.config.fuelConsumption = 8.0;
        vehicle.config.fuelPrice = 1.5;
        VehicleApi.INSTANCE.update(vehicle).blockingGet();
        FragmentActivity screen = Robolectric.buildActivity(CostsReportsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CostsReportsActivity.class)).setup().get();
        TextView[] parking = new TextView[1];
        TextView[] tolls = new TextView[1];
        View[] shown = new View[1];
        for (int i = 0; i < 250 && (parking[0] == null || !"7.50".contentEquals(parking[0].getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                View page = f.getView();
                if (f instanceof CostsReportFragment && page != null && f.isVisible()) {
                    parking[0] = page.findViewById(R.id.dsnt_parking_fee_value);
                    tolls[0] = page.findViewById(R.id.dsnt_tolls_value);
                    shown[0] = page;
                }
            }
        }
        assertEquals(String.format("%.2f", 2.4), ((TextView) shown[0].findViewById(R.id.dsnt_fuel_value)).getText().toString());
        assertEquals(String.format("%.2f", 7.5), parking[0].getText().toString());
        assertEquals(String.format("%.2f", 4.0), tolls[0].getText().toString());
        // The month's 20 km, in the user's unit (miles, the app's default).
        RecyclerView months = shown[0].findViewById(R.id.rv_costs_month_list);
        months.measure(0, 0);
        months.layout(0, 0, 1080, months.getMeasuredHeight());
        Calendar tripsMonth = Calendar.getInstance();
        tripsMonth.setTimeInMillis(started);
        View month = months.findViewHolderForAdapterPosition(tripsMonth.get(Calendar.MONTH)).itemView;
        assertEquals("12.43", ((TextView) month.findViewById(R.id.txt_potential)).getText().toString());
        assertEquals(" " + screen.getString(R.string.mi), ((TextView) month.findViewById(R.id.txt_mileage_unit)).getText().toString());
    }
}
