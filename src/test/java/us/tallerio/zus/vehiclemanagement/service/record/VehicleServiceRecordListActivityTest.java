package us.tallerio.zus.vehiclemanagement.service.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import us.tallerio.entity.vehicle.service.ServiceRecordModel;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity;

/** Service records: the vehicle's records are listed, and a record opens its details. */
@RunWith(RobolectricTestRunner.class)
public class VehicleServiceRecordListActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void aRecordIsListedAndOpensItsDetails() throws Exception {
        Vehicle vehicle = Start.signIn();
        VehicleServiceManager records = vehicle.getVehicleDataManager().getVehicleServiceRepo();
        ServiceRecordModel record = new ServiceRecordModel();
        record.setVehicleId(vehicle.getId());
        record.setServiceDate(System.currentTimeMillis());
        record.setServiceOdometer(16_093.44); // 10 miles
        assertTrue(records.saveRecord(record).blockingGet());
        String id = records.getRecordList().blockingGet().get(0).getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleServiceRecordListActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        VehicleServiceRecordListActivity screen =
                Robolectric.buildActivity(VehicleServiceRecordListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Start.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("10 mi", ((TextView) row.findViewById(R.id.tv_mileage)).getText().toString());

        row.performClick();
        Intent details = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(VehicleServiceRecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, ((ServiceRecordModel) details.getSerializableExtra("info")).getId());
    }
}
