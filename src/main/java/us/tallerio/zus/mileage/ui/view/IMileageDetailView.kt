/*
 * Declares the callbacks a trip detail screen receives: the trip or its load error, route points
 * for the map, vehicle data, and the outcomes of saving, premium checks, replacing and removing a
 * trip. It also exposes a subject that emits when the map is initialized.
 */
package us.tallerio.zus.mileage.ui.view

import io.reactivex.subjects.Subject
import us.tallerio.base.rx.RxVoid
import us.tallerio.base.view.BaseActivityView
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.mileage.data.model.MileageTrip

interface IMileageDetailView : BaseActivityView {
    fun getMapInitializedSubject(): Subject<RxVoid>

    fun renderTripDetail(trip: MileageTrip)

    fun renderTripDetailError(e: Throwable)

    /**
     * Takes a list of point lists rather than one flat list of points.
     */
    fun addPolyline(result: List<List<LatLng>>)

    fun showVehicleData(vehicle: Vehicle, vehicleList: List<Vehicle>)

    fun saveTripDetailSuccess()

    fun onPremiumResult(result: Boolean)

    /**
     * The source vehicle name may be null, but both vehicle ids are required.
     */
    fun showReplaceTripResult(isSuccess: Boolean, sourceVehicleName: String?, sourceVehicleId: String, targetVehicleId: String, filterNotNull: List<Vehicle>)

    fun removeTripSuccess()
}
