package us.tallerio.zus.galnedex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity;

/** The car finder: a vehicle with no device and no parking yet gets the no-device page; settings open. */
@RunWith(RobolectricTestRunner.class)
public class GalneDexActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void aVehicleWithoutParkingShowsTheNoDevicePageAndSettingsOpen() throws Exception {
        Start.signIn();
        GalneDexActivity screen = Robolectric.buildActivity(GalneDexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("GalneDexNoDevice"));

        shadowOf(screen).clickMenuItem(R.id.action_settings);
        assertEquals(GalneDexSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
