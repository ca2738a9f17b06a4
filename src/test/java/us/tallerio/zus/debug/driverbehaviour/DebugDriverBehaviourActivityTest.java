package us.tallerio.zus.debug.driverbehaviour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import us.tallerio.zus.R;
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.KalmanTestActivity;

/** The driver behaviour debug screen: a sensor reading is shown; Kalman test opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DebugDriverBehaviourActivityTest {

    @Test
    public void aReadingIsShownAndTheKalmanTestOpens() {
        DebugDriverBehaviourActivity screen = Robolectric.buildActivity(DebugDriverBehaviourActivity.class).setup().get();
        screen.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {1f, 2f, 9.5f}).setTimestamp(1).build());
        String shown = ((TextView) screen.findViewById(R.id.tvAcc)).getText().toString();
        assertTrue(shown, shown.contains("x-> 1.0") && shown.contains("z-> 9.5"));

        screen.findViewById(R.id.btnPlan).performClick();
        assertEquals(KalmanTestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
