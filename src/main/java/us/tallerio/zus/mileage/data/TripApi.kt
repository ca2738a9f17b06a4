/*
 * Builds the trip-related HTTP calls as RequestFactory chains. Each chain picks a verb and sets a
 * URL template, fills {placeholders} with addPathParams, then adds query or body values. It then
 * calls call, which yields one parsed object, or calls, which yields a list. Paged list replies
 * use the ParameterizedType classes so that the generic PagesResponseData<TripRecord> can still be
 * parsed. The object keeps no state of its own.
 */
package us.tallerio.zus.mileage.data

import androidx.annotation.IntRange
import io.reactivex.Single
import app.trip.TripSummary
import app.db.factory.TimeUtils
import trip.GpsOfTripResult
import trip.TimeRange
import app.db.mileage.TripGPSDO
import app.db.mileage.TripRecord
import us.tallerio.db.model.mileage.TripReplacementVehicleResult
import us.tallerio.entity.mileage.CountryMileageRateResult
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.RequestFactory
import app.db.mileage.GpsPoint
import us.tallerio.zus.mileage.ui.activity.costs.CostsMonthReportDo
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TripApi {
    /**
     * PUT with tripId in the path and type and purpose as parameters. Both are nullable and go to
     * addParams unchanged, and the reply is parsed as the updated TripRecord.
     */
    fun classifyTrip(tripId: String?, type: String?, purpose: String?): Single<TripRecord> {
        return RequestFactory.put()
                .url("/zus/trip/{tripId}/classify")
                .addPathParams("tripId", tripId)
                .addParams("type", type)
                .addParams("purpose", purpose)
                .call(TripRecord::class.java)
    }


    /**
     * Hand-built ParameterizedType for PagesResponseData<TripRecord>. A class literal loses its
     * type argument, so passing this to call tells the parser the element type of datas. A null
     * owner type means no enclosing type.
     */
    class TripListType : ParameterizedType {
        override fun getRawType(): Type {
            return PagesResponseData::class.java
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(TripRecord::class.java)
        }
    }


    /**
     * Describes exactly the same PagesResponseData<TripRecord> as TripListType. getMonthTrip uses
     * this one.
     */
    class TripPageType : ParameterizedType {
        override fun getRawType(): Type {
            return PagesResponseData::class.java
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(TripRecord::class.java)
        }
    }

    /**
     * Fetches a single page of trips in the time window with filterType "all", then unwraps datas.
     * A null datas becomes an empty list, so callers never receive null. Getting more than
     * pageLimit trips means stepping page from the caller.
     */
    fun getAllTrips(vehicleId: String?, startTime: Long, endTime: Long, page: Int, pageLimit: Int): Single<List<TripRecord>> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v1/zus/vehicle/{vehicleId}/trip/list")
                .addPathParams("vehicleId", vehicleId)
                .addParams("filterStartTime", startTime)
                .addParams("filterEndTime", endTime)
                .addParams("pageNo", page)
                .addParams("pageSize", pageLimit)
                .addParams("filterType", "all")
                .build()
                .call<PagesResponseData<TripRecord>>(TripListType())
                .map { it.datas ?: emptyList() }
    }


    /**
     * POST with vehicleId and year in the path, and the Boolean reply is the result.
     * sendMonthReport adds month as a further path segment.
     */
    fun sendYearReport(vehicleId: String?, year: Int): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/vehicle/{vehicleId}/mileage/send_report/{year}")
                .addPathParams("vehicleId", vehicleId)
                .addPathParams("year", year)
                .call(Boolean::class.java)
    }

    fun sendMonthReport(vehicleId: String?, year: Int, month: Int): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/vehicle/{vehicleId}/mileage/send_report/{year}/{month}")
                .addPathParams("vehicleId", vehicleId)
                .addPathParams("year", year)
                .addPathParams("month", month)
                .call(Boolean::class.java)
    }

    /**
     * Placeholders are filled by name, so the template order wins: month 3 of year Y becomes
     * .../monthly/3/Y even though year is added first.
     */
    fun getMileageMonthlyData(vehicleId: String?, year: Int, month: Int): Single<TripSummary> {
        return RequestFactory.get()
                .url("/zus/vehicle/{vehicleId}/mileage/analytics/monthly/{month}/{year}")
                .addPathParams("vehicleId", vehicleId)
                .addPathParams("year", year)
                .addPathParams("month", month)
                .cache()
                .call(TripSummary::class.java)
    }

    /**
     * Returns app.db.mileage.TripSummary, a different class from the app.trip.TripSummary used elsewhere
     * here. vehicleId goes in the query string, not the path.
     */
    fun getTripSummary(vehicleId: String?, startTime: Long, endTime: Long): Single<app.db.mileage.TripSummary> {
        // Unlike the other cached calls here, this one passes an explicit 300 to cache.
        return RequestFactory.get()
                .url("https://api.service.example/api/v1/zus/trip/summary")
                .addParams("vehicleId", vehicleId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .cache(300)
                .call(app.db.mileage.TripSummary::class.java)
    }

    fun getGetCountryMileageRates(): Single<CountryMileageRateResult> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/mileage/rate")
                .call(CountryMileageRateResult::class.java)
    }


    /**
     * Sends the TimeRange list as summaryRequests and parses the reply as a list of TripSummary.
     * Nothing here pairs each range with its result.
     */
    fun getMileageYearReport(vehicleId: String?, list: List<TimeRange>): Single<List<TripSummary>> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v1/zus/vehicle/{vehicleId}/trip/summary")
                .addPathParams("vehicleId", vehicleId)
                .addParams("summaryRequests", list)
                .cache()
                .calls(TripSummary::class.java)
    }


    /**
     * Same request shape as getMileageYearReport, but on the costs endpoint, with the reply parsed
     * as CostsMonthReportDo items.
     */
    fun getCostsYearReport(vehicleId: String?, list: List<TimeRange>): Single<List<CostsMonthReportDo>> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v1/zus/vehicle/{vehicleId}/trip/costs")
                .addPathParams("vehicleId", vehicleId)
                .addParams("summaryRequests", list)
                .cache()
                .calls(CostsMonthReportDo::class.java)
    }

    /**
     * DELETE by the tripId path segment. The Boolean reply is passed through as the result.
     */
    fun removeTrip(tripId: String?): Single<Boolean> {
        return RequestFactory.delete()
                .url("/zus/trip/{tripId}")
                .addPathParams("tripId", tripId)
                .call(Boolean::class.java)
    }

    fun getGpsListOfTrip(tripId: String): Single<GpsOfTripResult> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/gps/{tripId}")
                .addPathParams("tripId", tripId)
                .call(GpsOfTripResult::class.java)
    }

    fun getLatestTrip(vehicleId: String?): Single<TripRecord> {
        return RequestFactory.get()
                .url("/zus/vehicle/{vehicleId}/trip/last")
                .addPathParams("vehicleId", vehicleId)
                .call(TripRecord::class.java)
    }

    /**
     * TimeUtils.getTimeRangeOfMonth gives the month's bounds as a pair: first becomes
     * filterStartTime and second becomes filterEndTime. isUnclassified switches filterType from
     * "all" to "unclassified". Unlike getAllTrips, the whole page wrapper is returned, not just
     * datas.
     */
    fun getMonthTrip(vehicleId: String?, year: Int, @IntRange(from = 1, to = 12) month: Int, isUnclassified: Boolean, page: Int, pageLimit: Int): Single<PagesResponseData<TripRecord>> {
        val timeRangeOfMonth = TimeUtils.getTimeRangeOfMonth(year, month)
        return RequestFactory.get()
                .url("https://api.service.example/api/v1/zus/vehicle/{vehicleId}/trip/list")
                .addPathParams("vehicleId", vehicleId)
                .addParams("filterStartTime", timeRangeOfMonth.first)
                .addParams("filterEndTime", timeRangeOfMonth.second)
                .addParams("pageNo", page)
                .addParams("pageSize", pageLimit)
                .addParams("filterType", if (isUnclassified) "unclassified" else "all")
                .build()
                .call(TripPageType())
    }


    /**
     * tripId travels as a query parameter here but as a path segment in getGpsListOfTrip and
     * getTripDetail. The reply is a list of GpsPoint.
     */
    fun getTripCoordinateList(tripId: String?): Single<List<GpsPoint>> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v1/zus/trip/coordinate")
                .addParams("tripId", tripId)
                .cache()
                .calls(GpsPoint::class.java)
    }


    /**
     * All three ids go as named parameters and none go in the path, so the order of the arguments
     * does not matter to the request.
     */
    fun putTripReplacementVehicle(tripId: String, targetVehicleId: String, sourceVehicleId: String): Single<TripReplacementVehicleResult> {
        return RequestFactory.put()
                .url("https://api.service.example/api/v1/trip/vehicle/exchange")
                .addParams("tripId", tripId)
                .addParams("targetVehicleId", targetVehicleId)
                .addParams("sourceVehicleId", sourceVehicleId)
                .call(TripReplacementVehicleResult::class.java)
    }


    /**
     * Cached read of one trip by path id. updateTrip below writes to the same /zus/trip/{tripId}
     * template with PUT.
     */
    fun getTripDetail(tripId: String?): Single<TripRecord> {
        return RequestFactory.get()
                .url("/zus/trip/{tripId}")
                .addPathParams("tripId", tripId)
                .cache()
                .call(TripRecord::class.java)
    }

    /**
     * Posts the whole record as the body and takes the vehicleId path segment from the record
     * itself, so tripDO.vehicleId must be filled before upload.
     */
    fun uploadTrip(tripDO: TripRecord): Single<TripRecord> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v1/zus/vehicle/{vehicleId}/trip")
                .addPathParams("vehicleId", tripDO.vehicleId)
                .addBodyParam(tripDO)
                .call(TripRecord::class.java)
    }

    fun updateTrip(tripDO: TripRecord): Single<TripRecord> {
        return RequestFactory.put()
                .url("/zus/trip/{tripId}")
                .addPathParams("tripId", tripDO.id)
                .addBodyParam(tripDO)
                .call(TripRecord::class.java)
    }

    /**
     * Sorts a new copy of the list by endedAt, ascending, and posts it as one batch body. The
     * caller's list keeps its own order.
     */
    fun uploadTrips(list: List<TripRecord>): Single<List<TripRecord>> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v1/zus/vehicle/trip/batch")
                .addBodyParam(list.sortedWith(compareBy(TripRecord::endedAt)))
                .calls(TripRecord::class.java)
    }

    /**
     * Only this call goes through callZidHeader instead of call. Its reply is typed Any, so
     * callers can only act on success or failure.
     */
    fun uploadTripGPS(tripGPSEntity: TripGPSDO): Single<Any> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v2/gps")
                .addBodyParam(tripGPSEntity)
                .callZidHeader(Any::class.java)
    }
}
