/*
 * Implements the dealership repository on top of remote calls to DtcApi and a local
 * DtcLocalRepository. Every upload path ends in postIssueList, which logs a module event, sends
 * the list, and saves the returned records under the vehicle id on success. The safety-center and
 * OBD paths first get a location, reverse-geocode it, and build one upload record per input item
 * stamped with that place. Reads go to the local store, and maintenance actions go straight to
 * DtcApi.
 */
package us.tallerio.zus.dealership

import android.annotation.SuppressLint
import app.dtc.DtcApi
import app.dtc.DtcLocalRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.entity.safety.UploadIssueResponse
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.safety.data.model.SafetyIssue

@Suppress("TooManyFunctions")
class DealershipRepositoryImpl @Inject constructor() : DealershipRepository {

    /**
     * Local store that the read methods query and that postIssueList writes every successful
     * upload into.
     */
    val mStore = DtcLocalRepository()

    override fun postIssueList(vehicleId: String, list: MutableList<UploadIssueResponse>): Single<MutableList<DTCDO>> {
        ModuleEvent("data_upload").log()
        // doOnSuccess saves before the list reaches the subscriber, so a failed upload stores
        // nothing; the map turns the response into a mutable list to match the return type.
        return DtcApi.postIssueList(list).map { it.toMutableList() }.doOnSuccess { mStore.saveDTCCodeList(it, vehicleId) }
    }

    /**
     * The location is resolved once and later work moves to the io scheduler; an error from
     * locating or geocoding fails the whole Single before any upload is sent.
     */
    @SuppressLint("MissingPermission")
    override fun postSafetyCenterIssueList(vehicleId: String, list: List<SafetyIssue>): Single<MutableList<DTCDO>> =

            RxLocator.locateOrLast().observeOn(Schedulers.io())
                    .flatMap { latLng ->
                        AddressGeocoder
                                .reverseAddress(ZusApplication.context, latLng)
                                .flatMap { address ->
                                    val uploadList = ArrayList<UploadIssueResponse>(list.size)
                                    // Builds one upload per safety issue. A null issueDO leaves
                                    // vehicle, device and code null, and the occurrence time is
                                    // taken from the issue itself.
                                    list.forEach {
                                        val upload = UploadIssueResponse()
                                        upload.vehicleId = it.issueDO?.vehicleId
                                        upload.deviceId = it.issueDO?.deviceId
                                        upload.code = it.issueDO?.obdPidCode
                                        upload.occurredAt = it.time
                                        // When latLng reports isNaN, the coordinates stay unset,
                                        // but the address fields are still filled.
                                        if (!latLng.isNaN) {
                                            upload.lat = latLng.latitude
                                            upload.lng = latLng.longitude
                                        }
                                        // If geocoding gives a null or empty country code, the
                                        // app's configured country code is used instead.
                                        upload.country = if (address.countryCode.isNullOrEmpty())
                                            AppConfig2.getCountryCode() else address.countryCode
                                        upload.city = address.locality
                                        upload.state = address.adminArea
                                        upload.zipCode = address.postalCode
                                        upload.informations = it.informationList
                                        uploadList.add(upload)
                                    }
                                    // Routing through postIssueList makes this upload get logged
                                    // and saved exactly like a direct call.
                                    postIssueList(vehicleId, uploadList)
                                }
                    }


    /**
     * Uses the same location and address pipeline as the safety-center upload, but every code gets
     * the vehicle and device ids passed in as arguments.
     */
    @SuppressLint("MissingPermission")
    override fun postOBDIssueList(vehicleId: String, deviceId: String, codes: List<String>): Single<MutableList<DTCDO>> =

            RxLocator.locateOrLast().observeOn(Schedulers.io())
                    .flatMap { latLng ->
                        AddressGeocoder.reverseAddress(ZusApplication.context, latLng)
                                .flatMap {
                                    val list = ArrayList<UploadIssueResponse>(codes.size)
                                    codes.forEach { code ->
                                        val issue = UploadIssueResponse()
                                        issue.vehicleId = vehicleId
                                        issue.deviceId = deviceId
                                        issue.code = code
                                        // Each code is stamped with the current time when the list
                                        // is built, not with a time reported alongside the code.
                                        issue.occurredAt = System.currentTimeMillis()
                                        if (!latLng.isNaN) {
                                            issue.lat = latLng.latitude
                                            issue.lng = latLng.longitude
                                        }
                                        issue.country = if (it.countryCode.isNullOrEmpty())
                                            AppConfig2.getCountryCode() else it.countryCode
                                        issue.city = it.locality
                                        issue.state = it.adminArea
                                        issue.zipCode = it.postalCode
                                        list.add(issue)
                                    }
                                    postIssueList(vehicleId, list)
                                }
                    }

    /**
     * Answered from the local store only, without calling the API.
     */
    override fun getLastScanObdResult(vehicleId: String, deviceId: String): Single<List<DTCDO>> =
            mStore.getLastScanObdResult(vehicleId, deviceId)

    override fun isDtcCodeExists(vehicleId: String?, code: String?, from: Long, to: Long): Single<Boolean> =
            mStore.isDtcCodeExists(vehicleId, code, from, to)

    override fun loadDTCCode(vehicleId: String?, from: Long, to: Long) = mStore.loadDTCCode(vehicleId, from, to)

    override fun postNeedMaintenance(dtcId: String): Single<Boolean> = DtcApi.postNeedMaintenance(dtcId)

    override fun postAlreadyHadMaintenance(dtcId: String): Single<Boolean> = DtcApi.postAlreadyHadMaintenance(dtcId)

    override fun closeMaintenanceRemind(deviceId: String, dtcId: String): Single<Boolean> = DtcApi.closeMaintenanceRemind(deviceId, dtcId)

    override fun resetMileage(deviceId: String, dtcId: String) = DtcApi.resetMileage(deviceId, dtcId)

    /**
     * A null code is sent as an empty string, and any error becomes -1 instead of a failed Single,
     * so callers must check for -1.
     */
    override fun getIssueCodeCounts(issueCode: String?): Single<Long> = DtcApi.getIssueCodeCounts(issueCode ?: "").onErrorReturn { -1L }
}
