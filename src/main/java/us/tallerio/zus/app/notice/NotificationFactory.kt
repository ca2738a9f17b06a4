/*
 * Turns a Notice into a platform Notification. Maintenance pushes get a tap intent that opens the
 * maintenance screen of MainActivity with the bean's content URL and push id; every other notice
 * opens LandingActivity. The intent is wrapped in a PendingIntent keyed by the notice id. On
 * Android O and later the notice's channel is created before use. Title, text, icon, grouping and
 * sound settings are then copied onto a NotificationCompat builder. Silent notices lose sound and
 * vibration on both the channel and the builder.
 */
package us.tallerio.zus.app.notice

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.annotation.RawRes
import androidx.core.app.NotificationCompat
import ads.source.PushMaintenanceBean
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.notice.data.NoticeType.PUSH_MAINTENANCE
import us.tallerio.zus.app.ui.LandingActivity
import us.tallerio.zus.app.ui.MainActivity

object NotificationFactory {

    fun get(context: Context, notice: Notice): Notification {

        val intent: Intent = if (notice.type == PUSH_MAINTENANCE) {
            // Reads the bean stored by NoticeBundle.getBundle; a missing bundle or bean yields a
            // null URL and push id.
            val pushMaintenanceBean = notice.bundle?.get(NoticeBundle.SERIALIZABLE_KEY) as PushMaintenanceBean?
            NoticeHandler.NoticeIntents.getNoticeIntent(
                MainActivity.getMaintenanceIntent(
                    context,
                    PUSH_TYPE_MAINTENANCE,
                    pushMaintenanceBean?.contentUrl,
                    pushMaintenanceBean?.pushId
                ), notice
            )
        } else {
            NoticeHandler.NoticeIntents.getNoticeIntent(LandingActivity.getIntent(context), notice)
        }

        // CLEAR_TOP with SINGLE_TOP clears activities above an existing instance of the target and
        // delivers the intent to it instead of creating another instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Using notice.id as the request code keeps PendingIntents of different ids apart; notices
        // sharing an id share one PendingIntent, and notice.flags decide how its extras are
        // handled.
        val contentIntent: PendingIntent = PendingIntent.getActivity(
            context,
            notice.id,
            intent,
            notice.flags
        )

        val channelId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = buildChannel(notice.channelId)
            // Channel sound and vibration are fixed when the channel is first created, so later
            // calls with the same id do not change an existing channel.
            if (notice.isSilent) {
                notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
                notificationChannel.enableVibration(false)
                notificationChannel.setSound(null, null)
            }
            registerChannel(context, notificationChannel)
            channelId = notificationChannel.id
        } else {
            // Before O, the platform ignores the channel id.
            channelId = "zus"
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(notice.title)
            .setContentText(notice.text)
            .setTicker(notice.tickerText)
            .setSmallIcon(notice.smallIcon)
            .setAutoCancel(notice.isAutoCancel)
            .setShowWhen(notice.isShowWhen)
            .setContentIntent(contentIntent)
            .setVisibility(notice.visibility)
            .setGroup(notice.type.tag)

        // Text longer than 38 characters gets BigTextStyle so it can expand; e.g. 39 characters
        // expands, 38 does not.
        if (notice.text != null && notice.text!!.length > 38) {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notice.text))
        }

        if (notice.isSilent) {
            notificationBuilder.setVibrate(null)
            notificationBuilder.setSound(null)
            notificationBuilder.setLights(Color.TRANSPARENT, 0, 0)
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
            // Only DEFAULT_LIGHTS comes from defaults, so sound plays only when a positive raw
            // resource id is set.
            if (notice.raw > 0) {
                notificationBuilder.setSound(getRawSoundUri(context, notice.raw))
            }

            if (notice.pattern != null) {
                notificationBuilder.setVibrate(notice.pattern)
            }
        }

        return notificationBuilder.build()
    }

    private fun getRawSoundUri(context: Context, @RawRes rawSoundResId: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/" + rawSoundResId)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildChannel(channelId: String): NotificationChannel {
        // Every channel shares the visible name zus and starts at default importance; only the id
        // varies per notice.
        return NotificationChannel(
            channelId,
            "zus",
            NotificationManager.IMPORTANCE_DEFAULT
        )
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun registerChannel(context: Context, notificationChannel: NotificationChannel) {
        val manager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        manager.createNotificationChannel(notificationChannel)
    }

    /**
     * Passed to MainActivity.getMaintenanceIntent when building the maintenance tap intent.
     */
    val PUSH_TYPE_MAINTENANCE: Int
        get() = 1001

    val PUSH_TYPE: String
        get() = "push_type"

    val CONTENT_URL: String
        get() = "content_url"
}
