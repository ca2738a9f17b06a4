/*
 * Enum of the app's notifications, each pairing a fixed id with a way to build the notification.
 * BLE_KEEP_ALIVE is the only constant, and getNotification builds a new Notification on the "BLE"
 * channel each time it is called.
 */
package us.tallerio.zus.app;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import us.tallerio.zus.R;

/**
 * Notification.
 */
public enum Nott {

    BLE_KEEP_ALIVE(8177299);

    private final int mId;

    Nott(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public Notification getNotification(Context context) {
        // Auto-cancel is off, so tapping the notification does not dismiss it.
        return new NotificationCompat.Builder(context, "BLE")
                .setContentTitle("KeepAlive for nondar test")
                .setSmallIcon(R.drawable.zus_status_bar_icon)
                .setAutoCancel(false)
                .build();
    }
}
