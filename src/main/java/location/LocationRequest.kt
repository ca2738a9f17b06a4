package location

import us.tallerio.sdk.location.core.LocationPriority

/**
 * What a LocationProvider is asked for: how often a fix is wanted, in milliseconds, and at which
 * priority. The setters return this, so calls chain.
 */
class LocationRequest private constructor() {
    private var intervalMs: Long = 1000L
    private var accuracy: LocationPriority = LocationPriority.HIGH_ACCURACY

    fun getInterval(): Long = intervalMs

    fun getPriority(): LocationPriority = accuracy

    fun setInterval(interval: Long) = apply { intervalMs = interval }

    fun setPriority(priority: LocationPriority) = apply { accuracy = priority }

    companion object {
        @JvmStatic
        fun create() = LocationRequest()
    }
}
