package us.tallerio.zus.mileage.ui.activity.costs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** The car-cost settings that price each trip's fuel: consumption and fuel price. */
@RunWith(RobolectricTestRunner.class)
public class CostsSettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static void idle(Activity screen, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void consumptionAndPriceInUsUnitsAreStoredMetricAndAnImpossibleConsumptionIsRefused() throws Exception {
        Activity screen = Robolectric.buildActivity(CostsSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CostsSettingsActivity.class)).setup().get();
        idle(screen, 25);
        TextView consumption = screen.findViewById(R.id.edt_fuel_consumption_value);
        TextView price = screen.findViewById(R.id.edt_fuel_price_value);

        consumption.setText("120");
        price.setText("3.5");
        screen.findViewById(R.id.btn_costs_config_save).performClick();
        idle(screen, 25);
        assertFalse(screen.isFinishing());
        VehicleDO unchanged = VehicleApi.INSTANCE.list().blockingGet().get(0);
        assertTrue(unchanged.config == null || unchanged.config.fuelConsumption == null);

        consumption.setText("25");
        screen.findViewById(R.id.btn_costs_config_save).performClick();
        idle(screen, 250);
        assertTrue(screen.isFinishing());
        VehicleDO vehicle = VehicleApi.INSTANCE.list().blockingGet().get(0);
        assertEquals(235.214583 / 25, vehicle.config.fuelConsumption, 0.001);
        assertEquals(3.5 / 3.7854118, vehicle.config.fuelPrice, 0.001);
    }

    @Test
    public void aSaveWithAnEmptyPriceKeepsTheScreenAndTheNextSaveStores() throws Exception {
        Activity screen = Robolectric.buildActivity(CostsSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CostsSettingsActivity.class)).setup().get();
        idle(screen, 25);
        ((TextView) screen.findViewById(R.id.edt_fuel_consumption_value)).setText("25");
        screen.findViewById(R.id.btn_costs_config_save).performClick();
        idle(screen, 25);
        assertFalse(screen.isFinishing());

        ((TextView) screen.findViewById(R.id.edt_fuel_price_value)).setText("3.5");
        screen.findViewById(R.id.btn_costs_config_save).performClick();
        idle(screen, 250);
        assertTrue(screen.isFinishing());
    }
}
