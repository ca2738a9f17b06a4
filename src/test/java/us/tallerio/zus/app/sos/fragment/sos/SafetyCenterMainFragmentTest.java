package us.tallerio.zus.app.sos.fragment.sos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/** The safety center tab: without location permission it asks for it; once granted it shows the location block. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterMainFragmentTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void asksForLocationPermissionUntilGranted() throws Exception {
        Start.signIn();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        SafetyCenterMainFragment fragment = new SafetyCenterMainFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.needLocationPermission).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.locationLayout).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host.pause().resume();
        settle();
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.needLocationPermission).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.locationLayout).getVisibility());
    }
}
