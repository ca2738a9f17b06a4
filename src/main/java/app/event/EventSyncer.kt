/*
 * Uploads locally stored vehicle events in one background pass and then removes them. sync records
 * the daily app-active event through the injected tracker, reads the stored list, and stops if the
 * list is empty. Otherwise it posts the list with device and app details and deletes the uploaded
 * events once the server replies true. Any error ends in the logging observer and leaves the
 * events stored for the next pass.
 */
package app.event

import analytics.payload.AnalyticsPayload
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import event.VehicleEvent
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import us.tallerio.base.data.sync.SyncTask
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.util.TimeZone
import javax.inject.Inject

class EventSyncer : SyncTask {
    @Inject
    lateinit var mEventDao: EventTracker

    /**
     * Injection has to fill the lateinit mEventDao here, because sync reads it.
     */
    init {
        ComponentProxy.getInstance().inject(this)
    }

    override fun tag(): String = this::class.java.simpleName

    override fun sync() {
        // The app-active log completes before the list is read, so an app_active event saved in
        // this pass goes into the same upload.
        mEventDao.logAppActive()
                .subscribeOn(Schedulers.io())
                .andThen(mEventDao.getEventList())
                .subscribeOn(Schedulers.io())
                .filter(this@EventSyncer::hasEvents)
                .flatMapSingle(this@EventSyncer::uploadEvents)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(this@EventSyncer::deleteSyncedEvents)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(LogErrorObserver<Any>())
    }

    private fun hasEvents(list: List<VehicleEvent>): Boolean {
        return !list.isEmpty()
    }

    private fun uploadEvents(list: List<VehicleEvent>): SingleSource<List<VehicleEvent>> {
        val context = ZusApplication.getContext()
        val payload = AnalyticsPayload().apply {
            events = list
            deviceType = "android"
            deviceIdentifier = Build.MODEL
            deviceOs = Build.VERSION.SDK_INT.toString()
            appType = context.packageName
            // The version code is turned into a string, and it falls back to an empty string if
            // reading the package info throws.
            appVersion = try {
                PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            } catch (e: Throwable) {
                ""
            }.toString()
            appTimezone = TimeZone.getDefault().id
            appLanguage = ZusApplication.getOriginLocale().language
        }
        // A failed request, or a false result from the server, errors the chain, so nothing is
        // deleted and the events are retried on a later sync.
        return EventApi.event(payload).map { keepEvents(list, it) }
    }

    // Only an upload the server reports as successful passes the list on for deletion
    private fun keepEvents(list: List<VehicleEvent>, success: Boolean): List<VehicleEvent> {
        if (!success) {
            throw IllegalStateException("The server did not accept the events")
        }
        return list
    }

    private fun deleteSyncedEvents(list: List<VehicleEvent>): CompletableSource {
        return mEventDao.delete(list)
    }
}
