/*
 * Streams location fixes for a request and reports, once, whether location is available.
 */
package app.location

import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import location.LocationRequest

interface LocationProvider {
    fun updates(request: LocationRequest): Observable<Location>

    fun isLocationAvailable(): Single<Boolean>
}
