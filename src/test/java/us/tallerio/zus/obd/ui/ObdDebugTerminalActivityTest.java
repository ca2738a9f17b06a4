package us.tallerio.zus.obd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import us.tallerio.zus.Start;

/**
 * The OBD debug terminal needs the vehicle's OBD adapter: a vehicle without one is told so and
 * the terminal closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdDebugTerminalActivityTest {

    @Before
    public void signIn() throws Exception {
        Start.signIn();
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    @Test
    public void vehicleWithoutObdClosesTheTerminal() {
        ObdDebugTerminalActivity terminal = Robolectric.buildActivity(ObdDebugTerminalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No OBD device", ShadowToast.getTextOfLatestToast());
        assertTrue(terminal.isFinishing());
    }
}
