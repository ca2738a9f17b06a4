package us.tallerio.ble.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Keeping BLE devices connected: from Android P on the home starts no keep-alive service; the
 * service, where it runs, announces its creation, each start and its end.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepBleAliveServiceTest {

    @Test
    public void serviceAnnouncesItsLifeAndIsNotStartedFromP() {
        Application app = RuntimeEnvironment.getApplication();
        KeepBleAliveService.Companion.keepAlive(app, 7, null);
        assertNull(shadowOf(app).getNextStartedService());

        Robolectric.buildService(KeepBleAliveService.class).create().startCommand(0, 1).destroy();
        List<String> actions = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) actions.add(sent.getAction());
        assertEquals(List.of("KeepBleAliveService.ACTION_SERVICE_CREATE", "KeepBleAliveService.ACTION_SERVICE_START",
                "KeepBleAliveService.ACTION_SERVICE_DESTROY"), actions);
    }
}
