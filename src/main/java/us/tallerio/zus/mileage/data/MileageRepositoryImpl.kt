package us.tallerio.zus.mileage.data

import android.location.Address
import app.db.factory.TimeUtils
import app.db.mileage.GpsPoint
import app.db.mileage.GpsRecord
import app.db.mileage.TripGPSDO
import app.db.mileage.TripRecord
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import mileage.classify.TripClassifierRouter
import trip.TimeRange
import trip.WorkHoursEntity
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportItem
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rxjava.observer.LogErrorObserver

/**
 * The mileage repository: trips, GPS and settings kept on the phone (MileageLocalRepository) and
 * on the server (TripApi). New trips are saved locally first and then uploaded with every other
 * trip that is not uploaded yet; a trip the server accepted is kept locally as uploaded.
 */
class MileageRepositoryImpl @Inject constructor() : MileageRepository {

    @Inject
    lateinit var subscriptionDao: SubscriptionRepository

    private val local = MileageLocalRepository()

    companion object {
        private const val PAGE_SIZE = 20
        private const val SYNC_PAGE_SIZE = 50
    }

    override fun getGpsOfTrip(tripId: String, vehicleId: String?, startTime: Long, endTime: Long): Single<List<GpsRecord>> {
        // The phone's own points come first; a trip recorded elsewhere has its points on the server.
        return local.getLocalGps(vehicleId, startTime, endTime).flatMap { gps ->
            if (gps.isNotEmpty() || tripId.isEmpty()) Single.just(gps)
            else TripApi.getGpsListOfTrip(tripId).map { it.gpsList ?: emptyList() }
        }
    }

    override fun insertAutoClassifyLocation(data: AutoClassifyLocationDO): Single<AutoClassifyLocationDO> =
        local.insertAutoClassifyLocation(data)

    override fun getAutoClassifyLocations(vehicleId: String): Single<List<AutoClassifyLocationDO>> =
        local.getAutoClassifyLocations(vehicleId)

    override fun deleteAutoClassifyLocation(data: AutoClassifyLocationDO): Completable =
        local.deleteAutoClassifyLocation(data)

    override fun upLoadAllGps(vehicleId: String?): Single<Boolean> {
        if (vehicleId.isNullOrEmpty()) return Single.just(false)
        return local.getAllNotUploadedGps(vehicleId).flatMap { gpsList ->
            if (gpsList.isEmpty()) {
                Single.just(true)
            } else {
                val first = gpsList.first()
                val body = TripGPSDO().apply {
                    userId = first.userId
                    this.vehicleId = vehicleId
                    deviceId = first.deviceId
                    this.gpsList = gpsList
                }
                TripApi.uploadTripGPS(body).flatMap {
                    gpsList.forEach { it.uploaded = true }
                    local.saveLocalGps(gpsList)
                }
            }
        }
    }

    override fun saveLocalGps(list: List<GpsRecord>): Single<Boolean> = local.saveLocalGps(list)

    override fun getLatestTrip(vehicleId: String): Single<TripRecord> = local.getLatestTrip(vehicleId)

    override fun newAndUpdateAllTrips(trip: MileageTrip, autoClassify: Boolean): Single<TripRecord> {
        return saveTripToRealm(trip, autoClassify).flatMap { saved ->
            val record = saved.tripDO
            local.getUnuploadedTrips(record.vehicleId ?: "")
                .flatMap { uploadAllTrips(it) }
                .map { uploaded -> uploaded.firstOrNull { it.localId == record.localId } ?: record }
        }
    }

    override fun replacementTripToVehicle(vehicleId: String) {
        // The vehicle's uploaded trips are dropped from the phone and fetched again on the next sync.
        SyncHistoryPrefs.getInstance().setHasSyncedMileage(vehicleId, false)
        local.deleteAllTrip(vehicleId).subscribe(LogErrorObserver<Any>())
    }

    override fun replaceTripToVehicle(sourceVehicleId: String, targetVehicleId: String, startTime: Long, endTime: Long, list: List<GpsRecord>): Single<Boolean> =
        local.replaceLocalGpsToOtherVehicle(sourceVehicleId, targetVehicleId, startTime, endTime, list)

    override fun getUnuploadedTrips(vehicleId: String): Single<List<TripRecord>> = local.getUnuploadedTrips(vehicleId)

    override fun isShowBatteryOptimization(userId: String?): Boolean = local.isShowBatteryOptimization(userId)

    override fun dismissBatteryOptimization(userId: String?) = local.dismissBatteryOptimization(userId)

    override fun getTripBetweenTime(vehicleId: String?, from: Long, to: Long): Single<List<TripRecord>> =
        local.getTripBetweenTime(vehicleId, from, to)

    override fun getTripCountBetweenTime(id: String?, from: Long, to: Long): Single<Long> =
        local.getTripCountBetweenTime(id, from, to)

    override fun getWorkHoursList(vehicleId: String?): List<WorkHoursEntity> = local.getWorkHoursList(vehicleId)

    override fun updateWorkHoursList(vehicleId: String?, list: List<WorkHoursEntity>) = local.setWorkHoursList(vehicleId, list)

    override fun initAddressAndUploadAllTrips(): Single<List<TripRecord>> {
        return local.getAllUnSyncedTrip()
            .flatMap { trips -> Observable.fromIterable(trips).concatMapSingle { initAddress(it) }.toList() }
            .flatMap { uploadAllTrips(it) }
    }

    /**
     * Names the start and end of a trip that has none yet, and takes the state, country and zip
     * code of its end; a lookup that fails leaves the trip as it was.
     */
    private fun initAddress(trip: TripRecord): Single<TripRecord> {
        val context = BaseApplication.context
        val start: Single<TripRecord> = if (trip.startLocationName.isNullOrEmpty()) {
            AddressGeocoder.reverseAddress(context, trip.startLat, trip.startLng)
                .map { address -> trip.apply { startLocationName = AddressGeocoder.addressShortFunc.apply(address) } }
                .onErrorReturnItem(trip)
        } else Single.just(trip)
        return start.flatMap {
            if (trip.endLocationName.isNullOrEmpty() || trip.state.isNullOrEmpty()) {
                AddressGeocoder.reverseAddress(context, trip.endLat, trip.endLng)
                    .map { address -> setEndAddress(trip, address) }
                    .onErrorReturnItem(trip)
            } else Single.just(trip)
        }
    }

    private fun setEndAddress(trip: TripRecord, address: Address): TripRecord {
        if (trip.endLocationName.isNullOrEmpty()) trip.endLocationName = AddressGeocoder.addressShortFunc.apply(address)
        trip.state = address.adminArea
        trip.countryCode = address.countryCode
        trip.zipCode = address.postalCode
        return trip
    }

    override fun syncLastThreeMonthTrip(vehicleId: String): Single<Boolean> {
        val from = TimeUtils.getLast90DaysStartTime()
        val to = System.currentTimeMillis()

        fun fetch(page: Int, loaded: List<TripRecord>): Single<List<TripRecord>> =
            TripApi.getAllTrips(vehicleId, from, to, page, SYNC_PAGE_SIZE).flatMap { trips ->
                if (trips.size < SYNC_PAGE_SIZE) Single.just(loaded + trips) else fetch(page + 1, loaded + trips)
            }

        return fetch(1, emptyList())
            .flatMap { trips ->
                val stored = trips.filter { !it.localId.isNullOrEmpty() && !it.isNaN }
                stored.forEach { it.uploaded = true }
                local.saveTrips(stored)
            }
            .doOnSuccess {
                SyncHistoryPrefs.getInstance().setHasSyncedMileage(vehicleId, true)
                ZusLogger.mileage("syncLastThreeMonthTrip vehicleId=$vehicleId")
            }
    }

    override fun getAutoClassifyType(vehicleId: String): Int = local.getAutoClassifyType(vehicleId)

    override fun setAutoClassifyType(vehicleId: String, type: Int) = local.setAutoClassifyType(vehicleId, type)

    override fun saveTripToRealm(trip: MileageTrip, autoClassify: Boolean): Single<MileageTrip> {
        // A trip whose classification cannot be worked out is saved unclassified.
        val classified = if (autoClassify) {
            TripClassifierRouter.classify(subscriptionDao, this, trip).onErrorReturnItem(trip)
        } else {
            Single.just(trip)
        }
        return classified.flatMap { t -> local.saveTrip(t.tripDO).map { t } }
    }

    override fun updateTrip(trip: MileageTrip): Single<MileageTrip> =
        TripApi.updateTrip(trip.tripDO).flatMap(::keepUploaded).map { MileageTrip(it) }

    override fun uploadAllTrips(list: List<TripRecord>): Single<List<TripRecord>> {
        if (list.isEmpty()) return Single.just(list)
        return TripApi.uploadTrips(list).flatMap { uploaded ->
            val stored = uploaded.filter { !it.localId.isNullOrEmpty() && !it.isNaN }
            stored.forEach { it.uploaded = true }
            local.saveTrips(stored).map { uploaded }
        }
    }

    override fun getMonthTripList(vehicleId: String, year: Int, month: Int, isUnclassified: Boolean, page: Int): Single<PagesResponseData<MileageTrip>> =
        TripApi.getMonthTrip(vehicleId, year, month, isUnclassified, page, PAGE_SIZE)
            .map { result -> result.convert { MileageTrip(it) } }

    override fun getTripCoordinateList(tripId: String): Single<List<GpsPoint>> = TripApi.getTripCoordinateList(tripId)

    override fun updateTripType(tripId: String, targetType: String?, targetPurpose: String?): Single<MileageTrip> =
        TripApi.classifyTrip(tripId, targetType, targetPurpose).flatMap(::keepUploaded).map { MileageTrip(it) }

    override fun getTripDetail(tripId: String): Single<MileageTrip> = TripApi.getTripDetail(tripId).map { MileageTrip(it) }

    override fun getMonthReportData(vehicleId: String, year: Int, month: Int): Single<MileageMonthReport> =
        TripApi.getMileageMonthlyData(vehicleId, year, month).map { MileageMonthReport(it) }

    override fun isShowMileageInsuranceSavings(vehicleId: String?): Boolean = local.isShowMileageInsuranceSavings(vehicleId)

    override fun dismissMileageInsuranceSavings(vehicleId: String?) = local.dismissMileageInsuranceSavings(vehicleId)

    override fun getYearCostsReportData(vehicleId: String, year: Int): Single<List<CostsReportItem>> =
        TripApi.getCostsYearReport(vehicleId, monthsOf(year)).map { list -> list.map { CostsReportItem(it) } }

    override fun getYearReportData(vehicleId: String, year: Int): Single<List<MileageMonthReport>> =
        TripApi.getMileageYearReport(vehicleId, monthsOf(year)).map { list -> list.map { MileageMonthReport(it) } }

    /**
     * The months of the year that have begun, January first.
     */
    private fun monthsOf(year: Int): List<TimeRange> {
        val now = System.currentTimeMillis()
        return (1..12).map { TimeUtils.getTimeRangeOfMonth(year, it) }
            .filter { it.first <= now }
            .map { range -> TimeRange().apply { startTime = range.first; endTime = range.second - 1 } }
    }

    override fun sendYearReport(vehicleId: String, year: Int): Single<Boolean> = TripApi.sendYearReport(vehicleId, year)

    override fun sendMonthReport(vehicleId: String, year: Int, month: Int): Single<Boolean> =
        TripApi.sendMonthReport(vehicleId, year, month)

    override fun removeTrip(trip: MileageTrip): Single<Boolean> {
        // A trip that never reached the server is only on the phone.
        if (trip.tripDO.id.isNullOrEmpty()) return removeTripOnlyLocal(trip)
        return TripApi.removeTrip(trip.id).flatMap { removed ->
            local.deleteLocalTrip(trip.tripDO.localId).toSingleDefault(removed)
        }
    }

    override fun removeTripOnlyLocal(trip: MileageTrip): Single<Boolean> =
        local.deleteLocalTrip(trip.tripDO.localId).toSingleDefault(true)

    /**
     * The phone's copy of a trip the server changed is replaced by the server's, when the phone
     * keeps one.
     */
    private fun keepUploaded(record: TripRecord): Single<TripRecord> {
        if (record.localId.isNullOrEmpty() || record.isNaN) return Single.just(record)
        record.uploaded = true
        return local.saveTrip(record).map { record }.onErrorReturnItem(record)
    }
}
