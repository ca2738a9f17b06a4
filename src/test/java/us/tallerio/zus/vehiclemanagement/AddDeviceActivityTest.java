package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory;

/** Adding a device: the category's devices are listed for the vehicle; an unknown vehicle closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static AddDeviceActivity open(String vehicleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class)
                .putExtra("vehicle_id", vehicleId).putExtra("device_category", DeviceCategory.OBD);
        return Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void theCategorysDevicesAreListed() throws Exception {
        Vehicle vehicle = Start.signIn();
        AddDeviceActivity screen = open(vehicle.getId());
        assertEquals(DeviceCategory.OBD.getTitle(), screen.getTitle().toString());
        assertTrue(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        assertTrue(open("no-such-vehicle").isFinishing());
    }
}
