/*
 * Sends a rating-review notification through a one-shot alarm. Both public entry points go through
 * scheduleAlarm, which allows at most one alarm per day according to RatingManager. The alarm
 * sends an explicit broadcast back to this receiver carrying the notification text. onReceive
 * checks the rating conditions again at delivery time, falls back to a default text, posts the
 * notice, logs it and flags the rating dialog to be shown.
 */
package us.tallerio.zus.rating;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import app.db.factory.TimeUtils;
import store.RatingManager;
import us.tallerio.util.ResourceUtils;

public class RatingReceiver extends BroadcastReceiver {

    private static final String PUSH_ACTION = "us.tallerio.zus.rating.push";
    private static final String EXTRA_PUSH_CONTENT = "push_content";
    /**
     * A fixed request code with FLAG_CANCEL_CURRENT means a new schedule replaces any pending one
     * instead of adding a second.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 11111;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!RatingManager.getInstance().shouldShowRating()) {
            return;
        }

        String content = intent.getStringExtra(EXTRA_PUSH_CONTENT);

        // Covers both a missing extra and an empty one.
        if (TextUtils.isEmpty(content)) {
            content = ResourceUtils.getString(R.string.none_review_push_content);
        }

        NoticeSender.INSTANCE.sendRatingReview(content);
        AnalyticsEvents.ratingReviewPush.buildLogicEvent().log();
        RatingManager.getInstance().setNeedShowRatingDialog(true);

    }

    private static void scheduleAlarm(String content, boolean sendImmediately) {
        if (RatingManager.getInstance().hasAlarmedToday()) return;

        // Marks today before the alarm is set, so a later call on the same day returns at the
        // check above.
        RatingManager.getInstance().updateAlarmDate();

        Context context = ZusApplication.getInstance();
        Intent intent = new Intent(PUSH_ACTION);
        // The explicit class is what routes delivery to this receiver.
        intent.setClass(ZusApplication.getInstance(), RatingReceiver.class);
        intent.putExtra(EXTRA_PUSH_CONTENT, content);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Uses elapsed time since boot plus the delay, so changes to the wall clock do not move
        // the alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + getAlarmDelayMillis(sendImmediately), pendingIntent);

    }

    private static long getAlarmDelayMillis(boolean sendImmediately) {
        if (sendImmediately) {
            return 1000;
        } else {
            // Delay from now to the time TimeUtils returns, e.g. 90 minutes ahead gives 5,400,000
            // ms. If that time has passed the delay is negative, and the alarm time then lies in
            // the past.
            long alarmMills = TimeUtils.INSTANCE.get21HourTimeMillis();
            long currMills = System.currentTimeMillis();
            return alarmMills - currMills;
        }
    }

    public static void sendNotificationImmediately(String content) {
        scheduleAlarm(content, true);
    }

    public static void scheduleNotification(String content) {
        scheduleAlarm(content, false);
    }

}
