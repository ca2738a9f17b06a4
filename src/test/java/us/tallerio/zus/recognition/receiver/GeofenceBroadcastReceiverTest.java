package us.tallerio.zus.recognition.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.recognition.LocationGeofenceService;

/** Trip detection: leaving the parking geofence starts the foreground service that connects the car. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceBroadcastReceiverTest {

    @Test
    public void aGeofenceEventStartsTheDetectionService() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, GeofenceBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationGeofenceService.class.getName(), started.getComponent().getClassName());
        LocationGeofenceService service =
                Robolectric.buildService(LocationGeofenceService.class, started).create().startCommand(0, 1).get();
        assertEquals(app.getString(R.string.app_is_active_and_detecting),
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());
    }
}
