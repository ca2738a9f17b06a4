package us.tallerio.zus.cam.ui.activity.backupcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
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
import us.tallerio.zus.cam.camer.filter.EPlayerView;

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
        BackupCameraActivity activity = open();
        TextView info = activity.findViewById(R.id.tvCameraInfo);
        await(() -> info.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.bluetooth_is_not_connected), info.getText().toString());
    }

    /**
     * The live picture plays in the camera view's one player: the one the screen hands to the
     * camera, resumes and pauses is the one the guide lines, the filter and the mirror flip act on.
     */
    @Test
    public void theLivePicturePlaysInTheCameraViewsOwnPlayer() throws Exception {
        BackupCameraActivity activity = open();
        List<EPlayerView> players = new ArrayList<>();
        collect(activity.findViewById(R.id.cameraView), players);
        assertEquals(1, players.size());
        activity.showMirrorFlip(true);
        assertEquals(-1f, players.get(0).getScaleX(), 0f);
    }

    /** The main screen opens the backup camera of a vehicle that has one. */
    private BackupCameraActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.BCAM, vehicle.getId(), "AABBCCDD5A61", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        BackupCameraActivity.start(main);
        return Robolectric.buildActivity(BackupCameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void collect(View view, List<EPlayerView> players) {
        if (view instanceof EPlayerView) players.add((EPlayerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), players);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
