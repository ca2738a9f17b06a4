package us.tallerio.sdk.location.core

/**
 * How hard a location request tries for accuracy.
 */
enum class LocationPriority {
    HIGH_ACCURACY
}
