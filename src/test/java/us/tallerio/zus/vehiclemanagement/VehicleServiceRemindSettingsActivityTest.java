package us.tallerio.zus.vehiclemanagement;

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
import us.tallerio.entity.vehicle.service.ServiceRecordModel;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity;

/** Service reminder settings: the last service is summed up; a record added from here reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class VehicleServiceRemindSettingsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void theLastServiceIsShownAndAnAddedRecordReachesTheCaller() throws Exception {
        Vehicle vehicle = Start.signIn();
        ServiceRecordModel record = new ServiceRecordModel();
        record.setVehicleId(vehicle.getId());
        record.setServiceDate(1_699_963_200_000L); // Nov 14, 2023, noon UTC
        record.setServiceOdometer(16_093.44); // 10 miles
        assertTrue(vehicle.getVehicleDataManager().getVehicleServiceRepo().saveRecord(record).blockingGet());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleServiceRemindSettingsActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        VehicleServiceRemindSettingsActivity screen =
                Robolectric.buildActivity(VehicleServiceRemindSettingsActivity.class, intent).setup().get();
        TextView lastService = screen.findViewById(R.id.item_last_service).findViewById(R.id.tv_summary);
        Start.waitFor(() -> lastService.getText().length() > 0);
        assertEquals("10 mi | Nov 14, 2023", lastService.getText().toString());

        screen.findViewById(R.id.item_add_task).performClick();
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(VehicleServiceRecordDetailsActivity.class.getName(), add.getComponent().getClassName());
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, null);
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
