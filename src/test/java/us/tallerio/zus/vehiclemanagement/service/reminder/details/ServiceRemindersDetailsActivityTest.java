package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivityTest;

/** A reminder's details: its task and interval are shown; removing it deletes it from the account. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRemindersDetailsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static String value(Activity screen, int item) {
        return ((TextView) screen.findViewById(item).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void aReminderShowsItsTaskAndRemoveDeletesIt() throws Exception {
        Vehicle vehicle = Start.signIn();
        String id = VehicleServiceRemindersListActivityTest.addReminder(vehicle, "Brake Fluid");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceRemindersDetailsActivity.class)
                .putExtra("vehicle_id", vehicle.getId()).putExtra("id", id);
        ServiceRemindersDetailsActivity screen =
                Robolectric.buildActivity(ServiceRemindersDetailsActivity.class, intent).setup().get();
        Start.waitFor(() -> "Brake Fluid".equals(value(screen, R.id.serviceTaskItem)));
        assertEquals("Brake Fluid", value(screen, R.id.serviceTaskItem));
        assertEquals("24 " + screen.getString(R.string.months), value(screen, R.id.intervalMonthsItem));

        screen.findViewById(R.id.removeButton).performClick();
        Start.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(vehicle.getVehicleDataManager().getVehicleServiceRepo().getAllReminder().blockingGet().isEmpty());
    }
}
