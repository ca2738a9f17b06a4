/*
 * Contract for the mileage trip detail screen's logic: creating, loading, editing, deleting and
 * uploading a trip, moving it to another vehicle, checking the mileage subscription, and
 * formatting dates, durations and the distance unit for display.
 */
package us.tallerio.zus.mileage.ui.presenter

import trip.LocationWithAddress
import us.tallerio.zus.mileage.data.model.MileageTrip

interface MileageDetailPresenter {

    fun createTrip()

    fun initVehicleValue()

    fun getTripDetail(tripId: String)

    fun computeDistance(trip: MileageTrip?)

    fun dateFormat(time: Long): String

    fun formatTimeDuration(time: Long): String

    fun replaceStartLocation(location: LocationWithAddress)

    fun replaceEndLocation(location: LocationWithAddress)

    fun removeTrip(trip: MileageTrip?)

    fun updateTrip(trip: MileageTrip?)

    fun tripReplaceVehicle(trip: MileageTrip, targetVehicleId: String)

    fun uploadNewTrip(trip: MileageTrip?)

    fun checkPremium()

    /**
     * The trip is not nullable here, unlike the other per-trip methods.
     */
    fun checkTripModified(trip:MileageTrip)

    fun getMileageUnit(): String
}
