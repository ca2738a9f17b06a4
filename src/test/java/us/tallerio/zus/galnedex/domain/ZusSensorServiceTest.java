package us.tallerio.zus.galnedex.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The car finder's compass: the sensor service turns a reading pair into the phone's heading. */
@RunWith(RobolectricTestRunner.class)
public class ZusSensorServiceTest {

    @Test
    public void aReadingPairGivesTheHeadingAndTheLastListenerStopsTheSensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        ZusSensorService service = Robolectric.buildService(ZusSensorService.class).create().get();
        List<Float> headings = new ArrayList<>();
        ZusSensorService.SensorListener listener = degrees -> headings.add(degrees[0]);
        service.register(listener);

        // Lying flat, its top pointing east: magnetic north lies to the phone's left (-x).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        assertEquals(0, headings.size());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-20f, 0f, -40f}).build());
        assertEquals(1, headings.size());
        assertEquals(90f, headings.get(0), 1f);

        service.unRegister(listener);
        assertFalse(sensors.hasListener(service));
    }

    @Test
    public void aStickyRestartWithoutAnIntentKeepsTheServiceRunning() {
        // After its process is killed, the system restarts a sticky service with a null intent.
        ZusSensorService service = Robolectric.buildService(ZusSensorService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 1));
    }
}
