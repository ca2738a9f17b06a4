/*
 * Keeps the app alive on Android 8.0 (API 26) and later by running this started service in the
 * foreground with a keep-alive notification while a trip-ongoing notice is requested. Each start
 * request carries a boolean: true enters the foreground and false leaves it. The mOngoing flag
 * makes repeated starts or stops no-ops, and destruction or task removal leaves the foreground and
 * cancels the notice.
 */
package us.tallerio.zus.app.keep;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.Nullable;

import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.notice.NotificationFactory;
import us.tallerio.zus.app.notice.data.Notice;
import us.tallerio.zus.app.notice.data.NoticeType;

public class KeepOngoingService extends Service {

    private static final String EXTRA_TRIP_RECORD = "trip_record";

    public static void keepOngoing(Context context, boolean tripOngoingNotice) {
        // Below API 26 the service is never started from here.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent starter = new Intent(context, KeepOngoingService.class);
            starter.putExtra(EXTRA_TRIP_RECORD, tripOngoingNotice);
            context.startService(starter);
        }
    }

    private boolean mOngoing = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("do not bind to this service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below API 26 nothing is done and the service asks to be restarted if killed.
        if (Build.VERSION.SDK_INT < 26)
            return START_STICKY;

        // A null intent carries no request, so the current state is kept.
        if (intent != null) {
            if (intent.getBooleanExtra(EXTRA_TRIP_RECORD, false)) {
                startOngoing();
            } else {
                stopOngoing();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopOngoing();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopOngoing();
        super.onTaskRemoved(rootIntent);
    }

    @TargetApi(26)
    private void startOngoing() {
        if (mOngoing) {
            return;
        }

        mOngoing = true;

        Notice notice = NoticeSender.INSTANCE.sendKeepAliveNotice();
        Notification notification = NotificationFactory.INSTANCE.get(getBaseContext(), notice);
        // Using the notice's id as the foreground id ties the notification shown here to the
        // notice created just above.
        startForeground(notice.getId(), notification);
    }

    @TargetApi(26)
    private void stopOngoing() {
        if (!mOngoing) {
            return;
        }

        mOngoing = false;
        NoticeSender.INSTANCE.cancel(NoticeType.KEEP_ONGOING);
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }
}
