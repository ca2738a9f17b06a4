package us.tallerio.zus.galnedex.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm2.AlarmScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm;
import us.tallerio.zus.galnedex.domain.ZusSensorService;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity;

/** The parking-meter alarm: picking a time on the car finder stores the alarm and schedules its notices. */
@RunWith(RobolectricTestRunner.class)
public class ParkingAlarmFragmentTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
        AlarmScheduler.Companion.setInstance(null);
    }

    private static void idleFor(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static ParkingAlarmFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ParkingAlarmFragment) return (ParkingAlarmFragment) fragment;
            ParkingAlarmFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void anHourPickedStoresTheAlarmAndSchedulesItsNotices() throws Exception {
        AlarmScheduler.Companion.setInstance(null); // a scheduler of an earlier test holds its app
        Vehicle vehicle = Start.signIn();
        Location parked = new Location("gps");
        parked.setLatitude(37.42);
        parked.setLongitude(-122.08);
        vehicle.getGalneDexManager().createLastParkingFromManual(parked);
        for (int i = 0; i < 300 && !vehicle.hasLastParking(); i++) idleFor(10);

        // The host's part: binding the sensor service hands over its binder.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), ZusSensorService.class);
        ZusSensorService sensors = Robolectric.buildService(ZusSensorService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(RuntimeEnvironment.getApplication(), ZusSensorService.class), sensors.onBind(bind));
        GalneDexActivity screen = Robolectric.buildActivity(GalneDexActivity.class).setup().get();
        idleFor(200);
        ParkingAlarmFragment alarm = find(screen.getSupportFragmentManager());
        assertNotNull(alarm);
        alarm.requireView().findViewById(R.id.btn_set_alarm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 1920);
        long picked = System.currentTimeMillis();
        choices.getChildAt(1).performClick(); // one hour
        idleFor(300);

        GalneDexAlarm stored = vehicle.getGalneDexManager().getGalneDexDo().getParkingAlarm().blockingGet();
        assertEquals(picked + TimeUnit.HOURS.toMillis(1), stored.getTriggerTime(), 2000);
        // The scheduler works in the app's language context, which holds its own alarm manager here.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ZusApplication.Companion.getContext().getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == stored.getTriggerTime()));
        assertTrue(alarms.getScheduledAlarms().stream()
                .anyMatch(a -> a.getTriggerAtMs() == stored.getTriggerTime() - TimeUnit.MINUTES.toMillis(10)));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
