package us.tallerio.zus.cam.ui.activity.backupcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

@RunWith(RobolectricTestRunner.class)
public class BackupCameraActivityTest {

    private Vehicle vehicle;

    @Before
    public void signIn() throws Exception {
        vehicle = Start.signIn();
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    /** With the backup camera out of Bluetooth reach, its screen says so instead of showing a picture. */
    @Test
    public void showsBluetoothNotConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.BCAM, vehicle.getId(), "AABBCCDD5A61", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);

        // The main screen opens it from the dashboard.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        BackupCameraActivity.start(main);
        BackupCameraActivity activity =
                Robolectric.buildActivity(BackupCameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView info = activity.findViewById(R.id.tvCameraInfo);
        await(() -> info.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.bluetooth_is_not_connected), info.getText().toString());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
