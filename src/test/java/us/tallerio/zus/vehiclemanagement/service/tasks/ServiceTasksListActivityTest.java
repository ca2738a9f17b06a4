package us.tallerio.zus.vehiclemanagement.service.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivity;

/** Service tasks: a vehicle's tasks are listed with their intervals; Add opens an empty task. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTasksListActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void theTasksAreListedAndAddOpensANewTask() throws Exception {
        Vehicle vehicle = Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceTasksListActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        ServiceTasksListActivity screen = Robolectric.buildActivity(ServiceTasksListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Start.waitFor(() -> list.getChildCount() > 0);
        String brakeFluid = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Brake Fluid".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                brakeFluid = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
            }
        }
        assertEquals("24,000 mi / 24 months", brakeFluid);

        screen.findViewById(R.id.item_add_task).performClick();
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ServiceTaskDetailsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(vehicle.getId(), add.getStringExtra("vehicle_id"));
        assertFalse(add.hasExtra("info"));
    }
}
