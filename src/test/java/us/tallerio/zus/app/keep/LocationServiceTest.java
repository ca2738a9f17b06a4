package us.tallerio.zus.app.keep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import us.tallerio.zus.R;

/** The foreground service that keeps a trip's location updates running while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void startingRunsTheServiceInTheForegroundHoldingAWakeLockUntilItStops() {
        Application app = RuntimeEnvironment.getApplication();
        LocationService.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());

        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create();
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.notification_locating_foreground_service),
                shadowOf(notification).getContentText().toString());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        LocationService.Companion.stop(app);
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(lock.isHeld());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
