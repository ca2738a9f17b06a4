package us.tallerio.zus.vehiclemanagement.service.record.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity;

/** Adding a service record: a record with its tasks is stored and the reminders open, listing its task; one without tasks is refused. */
@RunWith(RobolectricTestRunner.class)
public class VehicleServiceRecordDetailsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void aRecordWithATaskIsStoredAndRemindedAndOneWithoutIsRefused() throws Exception {
        Vehicle vehicle = Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleServiceRecordDetailsActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        VehicleServiceRecordDetailsActivity screen =
                Robolectric.buildActivity(VehicleServiceRecordDetailsActivity.class, intent).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.recycler_view_service_tasks);
        Start.waitFor(() -> tasks.getChildCount() > 0);
        ((TextView) screen.findViewById(R.id.edit_odometer_reading_at_service)).setText("12000");

        screen.findViewById(R.id.btn_save).performClick();
        Start.settle();
        assertEquals(screen.getString(R.string.please_select_the_service_tasks),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertFalse(screen.isFinishing());

        for (int i = 0; i < tasks.getChildCount(); i++) {
            View row = tasks.getChildAt(i);
            if ("Brake Fluid".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) row.performClick();
        }
        screen.findViewById(R.id.btn_save).performClick();
        Start.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        List<ServiceRecordModel> records = vehicle.getVehicleDataManager().getVehicleServiceRepo().getRecordList().blockingGet();
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getTaskDetailList().size());
        assertEquals("Brake Fluid", records.get(0).getTaskDetailList().get(0).getTaskName());
        assertEquals(19_312_128, records.get(0).getServiceOdometer(), 1); // 12,000 miles in meters
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VehicleServiceRemindersListActivity.class.getName(), next.getComponent().getClassName());

        // The record's task is listed as a reminder, due again one interval (24,000 miles) on.
        RecyclerView reminders = Robolectric.buildActivity(VehicleServiceRemindersListActivity.class, next).setup().get()
                .findViewById(R.id.recyclerView);
        Start.waitFor(() -> reminders.getChildCount() > 0);
        assertEquals("Brake Fluid", ((TextView) reminders.getChildAt(0).findViewById(R.id.serviceTaskIcon)).getText().toString());
        String due = ((TextView) reminders.getChildAt(0).findViewById(R.id.nextService)).getText().toString();
        assertTrue(due, due.startsWith("Next service at 36,000 mi or on "));
    }
}
