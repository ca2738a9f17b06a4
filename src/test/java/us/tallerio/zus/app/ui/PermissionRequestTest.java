package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import us.tallerio.zus.R;

/** The Bluetooth, background-location and activity-recognition requests. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private static ShadowActivity.PermissionsRequest allow(Activity screen) {
        screen.findViewById(R.id.btn_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getLastRequestedPermission();
    }

    @Test
    public void bluetoothLocationAndActivityRecognitionAreAskedForThenTheScreenCloses() {
        Activity bluetooth = Robolectric.buildActivity(BluetoothRequestActivity.class).setup().get();
        assertTrue(Arrays.asList(allow(bluetooth).requestedPermissions).contains(Manifest.permission.BLUETOOTH_CONNECT));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        bluetooth.onRequestPermissionsResult(0, new String[]{Manifest.permission.BLUETOOTH_CONNECT},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(bluetooth.isFinishing());

        // Location first, then, once it is granted, location in the background.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(packages).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION, true);
        Activity location = Robolectric.buildActivity(BackgroundLocationRequestActivity.class).setup().get();
        assertTrue(Arrays.asList(allow(location).requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        location.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Arrays.asList(shadowOf(location).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));

        Activity activity = Robolectric.buildActivity(ActivityRequestActivity.class).setup().get();
        assertTrue(Arrays.asList(allow(activity).requestedPermissions).contains(Manifest.permission.ACTIVITY_RECOGNITION));
        // Refused for good: the app's settings page is opened so the user can grant it there.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
