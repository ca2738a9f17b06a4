package us.tallerio.zus.vehiclemanagement.service.tasks.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

/** Service tasks: a new task is stored for the vehicle; a second task of the same name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTaskDetailsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static ServiceTaskDetailsActivity addTask(String vehicleId, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceTaskDetailsActivity.class).putExtra("vehicle_id", vehicleId);
        ServiceTaskDetailsActivity screen = Robolectric.buildActivity(ServiceTaskDetailsActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.addressField)).setText(name);
        ((TextView) screen.findViewById(R.id.edit_mileage_value)).setText("5000");
        ((TextView) screen.findViewById(R.id.edit_time_value)).setText("6");
        screen.findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 150 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return screen;
    }

    @Test
    public void aNewTaskIsStoredAndADuplicateNameRefused() throws Exception {
        Vehicle vehicle = Start.signIn();
        ServiceTaskDetailsActivity screen = addTask(vehicle.getId(), "Brake fluid");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<VehicleServiceTaskDO> tasks =
                vehicle.getVehicleDataManager().getVehicleServiceTaskRepo().getTasks().blockingGet();
        int stored = 0;
        for (VehicleServiceTaskDO task : tasks) {
            if ("Brake fluid".equals(task.getTaskName())) {
                stored++;
                assertEquals(6, task.getIntervalTime());
            }
        }
        assertEquals(1, stored);

        ServiceTaskDetailsActivity again = addTask(vehicle.getId(), "Brake fluid");
        assertFalse(again.isFinishing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(again.getString(R.string.task_names_cannot_be_the_same), message.getText().toString());
        assertEquals(tasks.size(), vehicle.getVehicleDataManager().getVehicleServiceTaskRepo().getTasks().blockingGet().size());
    }
}
