package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.data.VehicleApi;

/** The yearly odometer readings of the current vehicle. */
@RunWith(RobolectricTestRunner.class)
public class OdometerEditActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aReadingTypedInMilesIsSavedInMetresForThisYear() throws Exception {
        Activity screen = Robolectric.buildActivity(OdometerEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OdometerEditActivity.class)).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year), ((TextView) screen.findViewById(R.id.tv_year_odometer)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_odometer_save).isEnabled());

        ((TextView) screen.findViewById(R.id.edit_odometer_value)).setText("12000");
        assertTrue(screen.findViewById(R.id.btn_odometer_save).isEnabled());
        screen.findViewById(R.id.btn_odometer_save).performClick();
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        VehicleDO vehicle = VehicleApi.INSTANCE.list().blockingGet().get(0);
        long thisYear = -1;
        for (Odometer odometer : vehicle.odometers) {
            if (odometer.year == year) thisYear = odometer.value;
        }
        assertEquals(19_312_128, thisYear, 1);
    }
}
