package app.alarm2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import us.tallerio.job.polling.Task;

/** The parking-meter alarm: a task the scheduler arms runs when its alarm reaches AlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void aFiredAlarmRunsItsTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        AlarmScheduler.Companion.setInstance(null); // a scheduler of an earlier test holds its app
        AlarmScheduler scheduler = AlarmScheduler.Companion.getInstance(app);
        AtomicInteger runs = new AtomicInteger();
        long due = System.currentTimeMillis() + 60_000;

        scheduler.addTask("parking_alarm_car1", new Task(due, runs::incrementAndGet));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(due, alarm.getTriggerAtMs());
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
