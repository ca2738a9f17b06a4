package us.tallerio.zus.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import store.RatingManager;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.data.model.AppConfig;
import us.tallerio.zus.app.ui.LandingActivity;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.profile.RatingDialogFragment;

/**
 * The rating prompt: a good car find schedules the rating alarm; when it fires, RatingReceiver
 * posts the rating notice; tapped, it shows the rating dialog on the home, and five stars open the
 * store page.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The rating counters live in a singleton's preferences, the showing flag in a static.
        RatingManager.getInstance().reset();
        RatingDialogFragment.Companion.setShowing(false);
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void aGoodCarFindLeadsThroughTheRatingNoticeToTheStorePage() throws Exception {
        Start.signIn();
        MainActivity running = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        RatingManager.getInstance().updateCarFindSucceed();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(RatingReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Once a day at most.
        RatingManager.getInstance().updateCarFindSucceed();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        alarm.operation.send();
        settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.none_review_push_content),
                String.valueOf(shadowOf(posted).getContentText()));

        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        Robolectric.buildActivity(LandingActivity.class, tapped).setup();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        settle();
        RatingDialogFragment dialog = null;
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            if (f instanceof RatingDialogFragment) dialog = (RatingDialogFragment) f;
        }
        assertTrue(RatingManager.getInstance().hasAlreadyRated());
        // Showing the dialog takes the notice away.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // The store the app sends the user to follows its common config, which the home has loaded.
        TestObserver<AppConfig> config = ZusApplication.Companion.getZusComponent().getICommonDao().getCommonConfig().test();
        waitFor(() -> config.valueCount() > 0);
        ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(5f);
        dialog.requireView().findViewById(R.id.bottomLayout).performClick();
        // The home may start screens of its own meanwhile: the store page is the one with an address.
        String store = null;
        for (long end = System.currentTimeMillis() + 10000; store == null && System.currentTimeMillis() < end; ) {
            settle();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getData() != null) store = next.getDataString();
            }
        }
        assertEquals("market://details?id=" + app.getPackageName(), store);
        assertFalse(dialog.isAdded());
        assertFalse(RatingDialogFragment.Companion.isShowing());
    }
}
