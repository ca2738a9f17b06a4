package us.tallerio.zus.vehiclemanagement.service.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import db.model.ServiceReminderDO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity;

/** Service reminders: the vehicle's reminders are listed, and a reminder opens its details. */
@RunWith(RobolectricTestRunner.class)
public class VehicleServiceRemindersListActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    /** Stores a reminder for the vehicle through the app's reminder store and returns its id. */
    public static String addReminder(Vehicle vehicle, String task) {
        ServiceReminderDO reminder = new ServiceReminderDO();
        reminder.setServiceTask(task);
        reminder.setIntervalMileage(38_624_256.0);
        reminder.setIntervalTime(24);
        reminder.setLastServiceDate(System.currentTimeMillis());
        reminder.setLastServiceOdometer(0.0);
        VehicleServiceManager reminders = vehicle.getVehicleDataManager().getVehicleServiceRepo();
        reminders.updateServiceReminder(reminder).blockingGet();
        return reminders.getAllReminder().blockingGet().get(0).getId();
    }

    @Test
    public void aReminderIsListedAndOpensItsDetails() throws Exception {
        Vehicle vehicle = Start.signIn();
        String id = addReminder(vehicle, "Brake Fluid");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleServiceRemindersListActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        VehicleServiceRemindersListActivity screen =
                Robolectric.buildActivity(VehicleServiceRemindersListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Start.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Brake Fluid", ((TextView) row.findViewById(R.id.serviceTaskIcon)).getText().toString());
        // Serviced just now: all of its interval is left.
        assertEquals("100%", ((TextView) row.findViewById(R.id.progress)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tipsEmpty).getVisibility());

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceRemindersDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }
}
