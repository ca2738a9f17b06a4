package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.entity.vehicle.service.ServiceRecordModel;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity;
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivityTest;

/**
 * A reminder's details: its task and interval are shown; removing it deletes it from the account; a service
 * recorded from it is stored with its task; a reminder that can't be loaded says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRemindersDetailsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static ServiceRemindersDetailsActivity open(Vehicle vehicle, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceRemindersDetailsActivity.class)
                .putExtra("vehicle_id", vehicle.getId()).putExtra("id", id);
        return Robolectric.buildActivity(ServiceRemindersDetailsActivity.class, intent).setup().get();
    }

    private static String value(Activity screen, int item) {
        return ((TextView) screen.findViewById(item).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void aReminderShowsItsTaskAndRemoveDeletesIt() throws Exception {
        Vehicle vehicle = Start.signIn();
        String id = VehicleServiceRemindersListActivityTest.addReminder(vehicle, "Brake Fluid");

        ServiceRemindersDetailsActivity screen = open(vehicle, id);
        Start.waitFor(() -> "Brake Fluid".equals(value(screen, R.id.serviceTaskItem)));
        assertEquals("Brake Fluid", value(screen, R.id.serviceTaskItem));
        assertEquals("24 " + screen.getString(R.string.months), value(screen, R.id.intervalMonthsItem));

        screen.findViewById(R.id.removeButton).performClick();
        Start.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(vehicle.getVehicleDataManager().getVehicleServiceRepo().getAllReminder().blockingGet().isEmpty());
    }

    @Test
    public void aServiceRecordedFromTheReminderIsStoredWithItsTask() throws Exception {
        Vehicle vehicle = Start.signIn();
        ServiceRemindersDetailsActivity screen =
                open(vehicle, VehicleServiceRemindersListActivityTest.addReminder(vehicle, "Brake Fluid"));
        Start.waitFor(() -> "Brake Fluid".equals(value(screen, R.id.serviceTaskItem)));
        screen.findViewById(R.id.recordButton).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VehicleServiceRecordDetailsActivity.class.getName(), next.getComponent().getClassName());

        VehicleServiceRecordDetailsActivity record =
                Robolectric.buildActivity(VehicleServiceRecordDetailsActivity.class, next).setup().get();
        Start.settle();
        ((TextView) record.findViewById(R.id.edit_odometer_reading_at_service)).setText("12000");
        record.findViewById(R.id.btn_save).performClick();
        Start.waitFor(record::isFinishing);
        List<ServiceRecordModel> records = vehicle.getVehicleDataManager().getVehicleServiceRepo().getRecordList().blockingGet();
        assertEquals(1, records.size());
        assertEquals("Brake Fluid", records.get(0).getTaskDetailList().get(0).getTaskName());
    }

    @Test
    public void aReminderThatCantBeLoadedSaysSoAndCloses() throws Exception {
        Vehicle vehicle = Start.signIn();
        ServiceRemindersDetailsActivity screen = open(vehicle, "no-such-reminder");
        Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.msg_data_loading_failed), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }
}
