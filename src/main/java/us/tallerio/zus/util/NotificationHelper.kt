/*
 * Posts the app's status-bar notifications: a general one, a trip-logged one for mileage and an
 * app-updated one. On Android O and later, each show method first creates the channel it needs,
 * then builds the notification with NotificationCompat, attaches a pending intent that opens an
 * activity, and posts it through NotificationManager. When a trip has no type yet, its
 * notification also gets Business and Personal actions that start MileageCategoryService. The
 * silent channel is also created when the object is first touched, so ZusApplication.context must
 * be ready by then. isNotificationEnabled and setNotification only check the permission and send
 * the user to settings; they do not gate the show methods.
 */
package us.tallerio.zus.util

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.db.mileage.TripRecord
import java.util.concurrent.TimeUnit
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.ui.LauncherActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.broadcast.MileageCategoryService
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.util.MileageHelper

object NotificationHelper {
    /**
     * Each channel id is also used as its user-visible name, since every NotificationChannel here
     * is built with the id in both places.
     */
    private const val zusChannelId = "zus"
    private const val silentChannelId = "zus_silent"
    private const val updatedChannelId = "updated"
    private const val mileageChannelId = "mileage_success"

    init {
        // Channels only exist from API 26, so older devices skip this block and rely on the
        // builder's priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = ZusApplication.context
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val silentChannel = NotificationChannel(silentChannelId, silentChannelId, NotificationManager.IMPORTANCE_LOW)
            silentChannel.enableVibration(false)
            silentChannel.enableLights(false)
            silentChannel.setSound(null, null)
            manager.createNotificationChannel(silentChannel)
        }
    }

    /**
     * Opens the system page for this app's notifications; from API 26 the package goes in
     * EXTRA_APP_PACKAGE, and the app_package and app_uid extras are added on every version.
     */
    private fun openAppNotificationSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 26) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        }
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        context.startActivity(intent)
    }

    /**
     * From API 33 the answer is the POST_NOTIFICATIONS runtime permission; earlier versions lack
     * that permission, so the user's app-wide notification switch is read instead.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.areNotificationsEnabled()
        }
    }

    /**
     * Does nothing when notifications are already allowed; otherwise it only opens settings and
     * never asks for the runtime permission.
     */
    fun setNotification(context: Context) {
        if (!isNotificationEnabled(context)) {
            openAppNotificationSettings(context)
        }
    }

    /**
     * isSilence selects the low-importance channel with no sound, lights or vibration; otherwise
     * the default-importance zus channel is used.
     */
    fun showCommonNotification(context: Context,
                               intent: Intent,
                               title: String,
                               message: String,
                               isSilence: Boolean = false) {
        // Long.hashCode folds the high 32 bits into the low ones, so 0x1_00000005 gives 1 xor 5 =
        // 4. Calls in different milliseconds usually get new ids, while two calls in the same
        // millisecond share one and the second replaces the first.
        val id = System.currentTimeMillis().hashCode()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @Suppress("ConstantConditionIf")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String
            val channel = if (isSilence) {
                channelId = silentChannelId
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
                channel.enableVibration(false)
                channel.enableLights(false)
                channel.setSound(null, null)
                channel
            } else {
                channelId = zusChannelId
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                channel.enableVibration(true)
                channel.enableLights(true)
                channel
            }
            // Creating a channel whose id already exists does not override the settings the user
            // has chosen for it.
            manager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, channelId)
        } else {
            NotificationCompat.Builder(context)
        }

        val flag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // Every content intent in this object uses request code 0 with FLAG_UPDATE_CURRENT, so a
        // matching pending intent already held by the system is reused and its extras are replaced
        // by this intent's.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

        // Auto-cancel removes the notification once the user taps it.
        val notification = builder
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.icon_status_bar_logo)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle())
                .build()

        manager.notify(id, notification)
    }

    /**
     * The message combines the trip's distance in the user's unit with its duration in whole
     * minutes. A trip counts as already classified when its type is non-empty.
     */
    fun showMileageSuccess(context: Context, trip: TripRecord) {
        // A null type counts as unclassified through the fallback to false.
        val isAutoClassify = trip.type?.isNotEmpty() ?: false
        val title = context.getString(R.string.trip_logged)
        val message = if (isAutoClassify) {
            // toMinutes truncates, so a trip lasting 150000 ms reads as 2 minutes; the classified
            // label shows purpose when it is set and falls back to type otherwise.
            context.getString(
                R.string.the_trip_is_end, MileageHelper.instance.distanceIntInUnit(trip.distance),
                MileageHelper.instance.distanceUnitInMileage, TimeUnit.MILLISECONDS.toMinutes(trip.endedAt - trip.startedAt),
                context.getString(R.string.auto_classified_into,
                    if (trip.purpose.isNullOrEmpty())
                        trip.type
                    else
                        trip.purpose))
        } else {
            context.getString(
                R.string.the_trip_is_end, MileageHelper.instance.distanceIntInUnit(trip.distance),
                MileageHelper.instance.distanceUnitInMileage, TimeUnit.MILLISECONDS.toMinutes(trip.endedAt - trip.startedAt),
                context.getString(R.string.click_here_to_classify))
        }
        // The trip's hashCode serves as the notification id and as the request code of both action
        // intents, and it is also put in their extras. A later call for an equal trip therefore
        // replaces this notification.
        val id = trip.hashCode()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @Suppress("ConstantConditionIf")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(mileageChannelId, mileageChannelId, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(true)
            channel.enableLights(true)
            manager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, mileageChannelId)
        } else {
            NotificationCompat.Builder(context)
        }

        val launcherIntent = Intent(context, LauncherActivity::class.java)
        launcherIntent.putExtra("index", StartupScreen.Mileage)

        val flag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, launcherIntent, flag)

        val saveBuilder = builder
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.icon_status_bar_logo)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle())

        // Only trips without a type get the Business and Personal actions; classified trips just
        // open the app.
        if (!isAutoClassify) {
            val businessActionTitle = context.getString(R.string.business)
            val businessIntent = Intent(context, MileageCategoryService::class.java)
            // Both action intents share the same component and request code, so their distinct
            // actions are what keep the two pending intents apart. Without different actions, the
            // personal intent would overwrite the business one under FLAG_UPDATE_CURRENT.
            businessIntent.action = MileageCategoryService::class.java.simpleName + ":" + MileageTrip.factory.TYPE_BUSINESS
            businessIntent.putExtra("id", id)
            businessIntent.putExtra("trip_id", trip.id)
            businessIntent.putExtra("device_category", MileageTrip.factory.TYPE_BUSINESS)
            saveBuilder.addAction(R.drawable.icon_notice_business, businessActionTitle, PendingIntent.getService(context, id, businessIntent, flag))
            val personalActionTitle = context.getString(R.string.personal)
            val personalIntent = Intent(context, MileageCategoryService::class.java)
            personalIntent.action = MileageCategoryService::class.java.simpleName + ":" + MileageTrip.factory.TYPE_PERSONAL
            personalIntent.putExtra("id", id)
            personalIntent.putExtra("trip_id", trip.id)
            personalIntent.putExtra("device_category", MileageTrip.factory.TYPE_PERSONAL)
            saveBuilder.addAction(R.drawable.icon_notice_personal, personalActionTitle, PendingIntent.getService(context, id, personalIntent, flag))
        }
        val saveNotification = saveBuilder.build()
        manager.notify(id, saveNotification)
    }

    /**
     * Uses a default-importance channel with vibration and lights off, and opens the
     * StartupScreen.Timeline index when tapped.
     */
    fun showUpdated(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @Suppress("ConstantConditionIf")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(updatedChannelId, updatedChannelId, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            channel.enableLights(false)
            manager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, updatedChannelId)
        } else {
            NotificationCompat.Builder(context)
        }

        val launcherIntent = Intent(context, LauncherActivity::class.java)
        launcherIntent.putExtra("index", StartupScreen.Timeline)

        val flag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, launcherIntent, flag)
        val updatedNotification = builder
            .setContentIntent(pendingIntent)
            .setContentTitle(context.getString(R.string.the_app_has_been_updated))
            .setContentText(context.getString(R.string.check_out_whats_new))
            .setSmallIcon(R.drawable.icon_status_bar_logo)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
        // The id is the Notification object's hash, which usually differs between calls, so
        // repeated calls normally add new notifications instead of replacing an earlier one.
        manager.notify(updatedNotification.hashCode(), updatedNotification)
    }
}
