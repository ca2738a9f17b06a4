package us.tallerio.zus.recognition.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState;
import us.tallerio.zus.recognition.ActivityRecognitionManager;

/** Trip detection: an in-vehicle transition the system delivers wakes the vehicle's trip state. */
@RunWith(RobolectricTestRunner.class)
public class DetectedActivitiesReceiverTest {

    private static void deliver(Application app, int activity, int transition, long nanos) {
        Intent intent = new Intent(app, DetectedActivitiesReceiver.class).putExtra("vehicle_id", "car1");
        SafeParcelableSerializer.serializeToIntentExtra(
                new ActivityTransitionResult(Collections.singletonList(new ActivityTransitionEvent(activity, transition, nanos))),
                intent, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inVehicleTransitionsStartTheTripOnceAndOtherActivitiesAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        List<VehicleState> states = new ArrayList<>();
        ActivityRecognitionManager.Companion.getInstance().requestUpdates("car1").subscribe(states::add);
        long nanos = System.nanoTime();

        deliver(app, DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, nanos);
        assertEquals(Collections.singletonList(VehicleState.ENGINE_START), states);
        // The same event delivered again, and a walk, change nothing.
        deliver(app, DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, nanos);
        deliver(app, DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER, nanos + 1);
        assertEquals(1, states.size());
    }
}
