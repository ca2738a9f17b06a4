/*
 * Declares the data contract for mileage tracking: GPS records, trips, auto-classify locations,
 * work hours, month and year reports, and some per-user or per-vehicle flags. Most members return
 * an RxJava Single or Completable, so callers subscribe to get a result or error. The flag,
 * work-hours and auto-classify-type members, and replacementTripToVehicle, return plain values or
 * nothing, so they give callers no Rx stream to observe. Trips cross this contract as MileageTrip
 * in some members and as TripRecord in others.
 */
package us.tallerio.zus.mileage.data

import androidx.annotation.IntRange
import io.reactivex.Completable
import io.reactivex.Single
import trip.WorkHoursEntity
import app.db.mileage.GpsRecord
import app.db.mileage.TripRecord
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.zus.api.common.PagesResponseData
import app.db.mileage.GpsPoint
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportItem

interface MileageRepository {
    fun getGpsOfTrip(tripId: String, vehicleId: String?, startTime: Long, endTime: Long): Single<List<GpsRecord>>
    fun insertAutoClassifyLocation(data: AutoClassifyLocationDO): Single<AutoClassifyLocationDO>
    fun getAutoClassifyLocations(vehicleId: String): Single<List<AutoClassifyLocationDO>>
    fun deleteAutoClassifyLocation(data: AutoClassifyLocationDO): Completable
    fun upLoadAllGps(vehicleId: String?): Single<Boolean>
    fun saveLocalGps(list: List<GpsRecord>): Single<Boolean>
    fun getLatestTrip(vehicleId: String): Single<TripRecord>
    fun newAndUpdateAllTrips(trip: MileageTrip, autoClassify: Boolean): Single<TripRecord>
    /**
     * replacementTripToVehicle takes only a vehicle id and reports nothing. replaceTripToVehicle
     * takes source and target ids, a time window and GPS records, and reports its outcome as a
     * Single<Boolean>.
     */
    fun replacementTripToVehicle(vehicleId: String)
    fun replaceTripToVehicle(sourceVehicleId: String, targetVehicleId: String, startTime: Long, endTime: Long, list: List<GpsRecord>): Single<Boolean>
    fun getUnuploadedTrips(vehicleId: String): Single<List<TripRecord>>
    /**
     * The battery-optimization flag pair is keyed by a nullable userId. The insurance-savings pair
     * further down is keyed by vehicleId.
     */
    fun isShowBatteryOptimization(userId: String?): Boolean
    fun dismissBatteryOptimization(userId: String?)
    fun getTripBetweenTime(vehicleId: String?, from: Long, to: Long): Single<List<TripRecord>>
    fun getTripCountBetweenTime(id: String?, from: Long, to: Long): Single<Long>
    /**
     * Work hours are read and written as a whole list for a vehicle, with no Rx wrapper, so both
     * calls finish before returning.
     */
    fun getWorkHoursList(vehicleId: String?): List<WorkHoursEntity>
    fun updateWorkHoursList(vehicleId: String?, list: List<WorkHoursEntity>)
    fun initAddressAndUploadAllTrips(): Single<List<TripRecord>>
    fun syncLastThreeMonthTrip(vehicleId: String): Single<Boolean>
    /**
     * The auto-classify type is a raw Int with no range given here. It is separate from the
     * autoClassify Boolean passed to newAndUpdateAllTrips and saveTripToRealm.
     */
    fun getAutoClassifyType(vehicleId: String): Int
    fun setAutoClassifyType(vehicleId: String, type: Int)
    fun saveTripToRealm(trip: MileageTrip, autoClassify: Boolean): Single<MileageTrip>
    fun updateTrip(trip: MileageTrip): Single<MileageTrip>
    fun uploadAllTrips(list: List<TripRecord>): Single<List<TripRecord>>
    fun getMonthTripList(vehicleId: String, year: Int, @IntRange(from = 1, to = 12) month: Int, isUnclassified: Boolean, page: Int): Single<PagesResponseData<MileageTrip>>
    fun getTripCoordinateList(tripId: String): Single<List<GpsPoint>>
    fun updateTripType(tripId: String, targetType: String?, targetPurpose: String?): Single<MileageTrip>
    fun getTripDetail(tripId: String): Single<MileageTrip>
    fun getMonthReportData(vehicleId: String, year: Int, month: Int): Single<MileageMonthReport>
    fun isShowMileageInsuranceSavings(vehicleId: String?): Boolean
    fun dismissMileageInsuranceSavings(vehicleId: String?)
    fun getYearCostsReportData(vehicleId: String, year: Int): Single<List<CostsReportItem>>
    fun getYearReportData(vehicleId: String, year: Int): Single<List<MileageMonthReport>>
    fun sendYearReport(vehicleId: String, year: Int): Single<Boolean>
    fun sendMonthReport(vehicleId: String, year: Int, month: Int): Single<Boolean>
    fun removeTrip(trip: MileageTrip): Single<Boolean>
    fun removeTripOnlyLocal(trip: MileageTrip): Single<Boolean>
}
