package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

/** Drive mode, a service reminder setting: the chosen mode is stored for the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDriveModeActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void theChosenModeIsStoredForTheVehicle() throws Exception {
        Vehicle vehicle = Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDriveModeActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        VehicleDriveModeActivity screen = Robolectric.buildActivity(VehicleDriveModeActivity.class, intent).setup().get();
        RecyclerView modes = screen.findViewById(R.id.recycler_view);
        Start.waitFor(() -> modes.getChildCount() == 2);
        assertEquals("Severe", ((TextView) modes.getChildAt(1).findViewById(R.id.tv_info)).getText().toString());

        modes.getChildAt(1).performClick();
        screen.findViewById(R.id.btnSaveDriveModel).performClick();
        Start.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        for (VehicleDO stored : VehicleApi.INSTANCE.list().blockingGet()) {
            if (vehicle.getId().equals(stored.id)) assertEquals("severe", stored.driveMode);
        }
        assertEquals("Severe", vehicle.getVehicleBO().getDriveModeDisplayName());
    }
}
