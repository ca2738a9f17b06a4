package us.tallerio.zus.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.keep.LocationService;
import us.tallerio.zus.mileage.data.TripApi;

/** Trip logging: a trip keeps the location service running while it lasts. */
@RunWith(RobolectricTestRunner.class)
public class MileageTracker2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    private Vehicle vehicle;

    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private Intent waitForService(boolean stopped) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = stopped ? shadowOf(app).getNextStoppedService() : shadowOf(app).getNextStartedService();
            if (service != null) return service;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aManualTripRunsTheLocationServiceAndOneWithoutAFixIsDropped() throws Exception {
        vehicle.getManuallyMileageManager().startMileage();
        Intent started = waitForService(false);
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertTrue(vehicle.getMileageManager().isRunning());

        vehicle.getManuallyMileageManager().stopMileage();
        Intent stopped = waitForService(true);
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(vehicle.getMileageManager().isRunning());
        assertTrue(TripApi.INSTANCE.getAllTrips(vehicle.getId(), 0, Long.MAX_VALUE, 1, 20).blockingGet().isEmpty());
    }
}
