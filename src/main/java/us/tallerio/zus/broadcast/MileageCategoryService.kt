/*
 * Takes a trip id and device category from its start intent and updates that trip's type in the
 * background. It then cancels the notification whose id came in the intent and stops itself. Every
 * path returns START_NOT_STICKY.
 */
package us.tallerio.zus.broadcast

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import io.reactivex.schedulers.Schedulers

import us.tallerio.zus.mileage.data.MileageRepositoryImpl
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class MileageCategoryService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            return Service.START_NOT_STICKY
        }

        // If either extra is missing, the service returns before the update and the notification
        // stays.
        val tripId = intent.getStringExtra("trip_id") ?: return Service.START_NOT_STICKY
        val category = intent.getStringExtra("device_category") ?: return Service.START_NOT_STICKY
        // The update runs on the io scheduler and is not awaited, so stopSelf below does not wait
        // for it; errors go to LogErrorObserver.
        MileageRepositoryImpl().updateTripType(tripId, category, null)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())

        // A missing "id" extra falls back to 0, so notification 0 is cancelled.
        val notificationId = intent.getIntExtra("id", 0)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)

        stopSelf()

        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
