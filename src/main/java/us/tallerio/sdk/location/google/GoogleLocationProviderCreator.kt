package us.tallerio.sdk.location.google

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import app.location.LocationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.Single
import location.LocationRequest
import us.tallerio.sdk.location.core.LocationPriority

/**
 * Makes the location provider backed by Google's fused location client.
 */
class GoogleLocationProviderCreator {
    fun create(context: Context): LocationProvider = GoogleLocationProvider(LocationServices.getFusedLocationProviderClient(context.applicationContext))
}

/**
 * Location permission is the callers' to ask for before they subscribe.
 */
@SuppressLint("MissingPermission")
private class GoogleLocationProvider(private val client: FusedLocationProviderClient) : LocationProvider {

    /**
     * Updates run from subscription until disposal; each fix of a batch is emitted in order.
     */
    override fun updates(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { emitter.onNext(it) }
            }
        }
        client.requestLocationUpdates(googleRequest(request), callback, Looper.getMainLooper())
                .addOnFailureListener { emitter.tryOnError(it) }
        emitter.setCancellable { client.removeLocationUpdates(callback) }
    }

    override fun isLocationAvailable(): Single<Boolean> = Single.create { emitter ->
        client.locationAvailability
                .addOnSuccessListener { emitter.onSuccess(it.isLocationAvailable) }
                .addOnFailureListener { emitter.tryOnError(it) }
    }

    private fun googleRequest(request: LocationRequest): com.google.android.gms.location.LocationRequest {
        val priority = when (request.getPriority()) {
            LocationPriority.HIGH_ACCURACY -> com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        return com.google.android.gms.location.LocationRequest.create()
                .setInterval(request.getInterval())
                .setPriority(priority)
    }
}
