/*
 * Owns geofence registration with the Play services GeofencingClient and keeps GeofenceStore in
 * step with it. createNewGeofence resolves a location, either given or from RxLocator, and builds
 * a GeofenceDO whose id comes from the formatted longitude. It passes this to addGeofence, which
 * also creates a 300 m companion geofence at the same center. Before registering both, addGeofence
 * removes earlier registrations with the same ids and with the same vehicle and createType. Each
 * removal path calls the client first and deletes stored rows only in its success callback.
 * Successful registrations are saved through GeofenceStore.updateGeofence, which caps the table at
 * MAX_GEOFENCES.
 */
package us.tallerio.zus.recognition.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.recognition.receiver.GeofenceBroadcastReceiver
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver

class GeofenceManager : GeofenceManager2 {

    companion object {

        /**
         * The single shared instance is created on first access, with synchronized lazy
         * initialization.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GeofenceManager() }

        const val EVENT_NONE = 0

        /**
         * GeofenceStore reads this limit to decide when to drop its oldest stored row.
         */
        const val MAX_GEOFENCES = 10
        const val INITIAL_TRIGGER_ENTER = Geofence.GEOFENCE_TRANSITION_ENTER
        const val TRANSITION_EXIT = Geofence.GEOFENCE_TRANSITION_EXIT
        /**
         * This is the radius the GeofenceDO secondary constructor uses when none is given.
         */
        const val DEFAULT_RADIUS = 100f
    }

    private val store by lazy { GeofenceStore() }
    private val numberFormat by lazy { NumberFormatUtils.getRoundNumberFormat(4) }

    private val geofencingClient by lazy {
        LocationServices.getGeofencingClient(ZusApplication.context)
    }

    /**
     * The request code, action and target receiver are the same on every call, and
     * FLAG_UPDATE_CURRENT is set. Each call therefore yields a PendingIntent equal to earlier
     * ones, which lets clearGeofence remove geofences registered with a previous instance.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun geofencePendingIntent(): PendingIntent {
        val context = ZusApplication.context
        return Intent(context, GeofenceBroadcastReceiver::class.java)
            .run {
                action = "${context.packageName}.GeofenceBroadcastReceiver"
                PendingIntent.getBroadcast(
                    context, 11, this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }
    }

    @SuppressLint("MissingPermission")
    override fun addGeofence(geofence: GeofenceDO) {
        // The companion shares the center, event and expiration but has a fixed 300 m radius. Its
        // id takes a suffix, so "abc" becomes "abc-300MI". Its createTime is the current time
        // rather than the original's.
        val buildingGeofence = GeofenceDO(
            "${geofence.geofenceId}-300MI",
            geofence.latitude, geofence.longitude, 300f,
            geofence.event, geofence.expirationDuration,
            createType = geofence.createType, vehicleId = geofence.vehicleId
        )

        removeGeofence(geofence, buildingGeofence)
        // This clears stored geofences of the same vehicle and createType, so each new pair
        // replaces the previous pair for that combination.
        removeGeofence(geofence.vehicleId, geofence.createType)

        val geofenceArrays = listOf(geofence, buildingGeofence)
        // Both geofences are registered for exit transitions only, whatever their event field
        // holds, with 5 ms notification responsiveness.
        val builtDos = geofenceArrays.map {
            Geofence.Builder()
                .setRequestId(it.geofenceId)
                .setCircularRegion(it.latitude, it.longitude, it.radius)
                .setExpirationDuration(it.expirationDuration)
                .setNotificationResponsiveness(5)
                .setTransitionTypes(TRANSITION_EXIT).build()
        }

        val geofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(INITIAL_TRIGGER_ENTER)
            .addGeofences(builtDos).build()

        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent())
            .addOnSuccessListener {
                // Both records are saved only after the client accepts the whole request.
                geofenceArrays.forEach { geofence ->
                    ZusLogger.activity("围栏事件：注册成功 ${geofence.geofenceId}")
                    saveGeofenceStore(geofence)
                }
            }
            .addOnFailureListener {
                ZusLogger.activity("围栏事件：注册失败 ${it.message}")
                // Only these two exact message strings trigger a full reset: every geofence tied
                // to the shared PendingIntent is removed and the store is emptied.
                if (TextUtils.equals(it.message, "1001: ") || TextUtils.equals(it.message, "1002: ")) {
                    clearGeofence(geofencePendingIntent())
                }
                it.printStackTrace()
            }
    }

    override fun clearGeofence(intent: PendingIntent) {
        // The store is wiped only after the client confirms removal, so a failed removal leaves
        // the stored rows in place.
        geofencingClient.removeGeofences(intent)
            .addOnSuccessListener {
                store.cleanAllGeofence()
                ZusLogger.activity("围栏事件：执行移除所有围栏")
            }
    }

    @SuppressLint("CheckResult")
    override fun createNewGeofence(vehicleId: String, createType: Int, latLng: LatLng?) {
        // A given coordinate is used directly; otherwise the current location is requested from
        // RxLocator.
        val locationSingle = if (latLng != null) Single.just(latLng) else RxLocator.locateOrNew()

        // The filter turns the Single into a Maybe, so a NaN location completes without calling
        // onSuccess and creates no geofence.
        locationSingle
            .observeOn(Schedulers.io())
            .filter { !it.isNaN }
            .subscribe(object : CancellableObserver<LatLng>() {
                override fun onSuccess(result: LatLng) {
                    // The id is the formatted longitude alone. A second point that formats to the
                    // same longitude gets the same id and replaces the first one.
                    val id = numberFormat.format(result.longitude).toString()
                    ZusLogger.activity("围栏正在创建：${result.latitude}  ${result.longitude}")

                    val geofenceDo = GeofenceDO(
                        id, result.latitude, result.longitude,
                        createType = createType, vehicleId = vehicleId
                    )
                    addGeofence(geofenceDo)
                }
            })
    }

    override fun queryGeofence(): Single<List<GeofenceDO>> = store.queryGeofence()

    /**
     * Looks up stored rows for this vehicle and createType and removes them from the client and
     * then the store. An empty result does nothing.
     */
    override fun removeGeofence(vehicleId: String, createType: Int) {
        store.queryGeofenceForCreateType(vehicleId, createType)
            .subscribe(object : CancellableObserver<List<GeofenceDO>>() {
                override fun onNext(result: List<GeofenceDO>) {
                    if (result.isNotEmpty()) {
                        removeGeofence(*result.toTypedArray())
                    }
                }
            })
    }

    /**
     * This goes through updateGeofence, so saving can evict the oldest stored geofence.
     */
    override fun saveGeofenceStore(geofence: GeofenceDO) {
        store.updateGeofence(geofence)
    }

    /**
     * Works like the createType overload but matches every stored row for the vehicle.
     */
    override fun removeGeofence(vehicleId: String) {
        store.queryGeofenceForVehicleId(vehicleId)
            .subscribe(object : CancellableObserver<List<GeofenceDO>>() {
                override fun onNext(result: List<GeofenceDO>) {
                    if (result.isNotEmpty()) {
                        removeGeofence(*result.toTypedArray())
                    }
                }
            })
    }

    /**
     * All ids are removed in one client call. Store rows are deleted only on success, so a failure
     * leaves the store unchanged.
     */
    override fun removeGeofence(vararg geofence: GeofenceDO) {
        val removedGeofence = geofence.map { it.geofenceId }
        geofencingClient.removeGeofences(removedGeofence)
            .addOnSuccessListener {
                geofence.forEach { store.removeGeofenceStore(it) }
            }
            .addOnFailureListener { }
    }

}
