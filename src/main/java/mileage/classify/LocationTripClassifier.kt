/*
 * Classifies a trip by comparing its start and end coordinates with the auto-classify locations
 * stored for its vehicle. classify loads that list from the repository, and matchLocations walks
 * it. From the first location whose from and to points both lie within their radii, it copies the
 * purpose type, purpose value and endpoint names; for type 0 locations the match may also run in
 * reverse. The trip object is changed in place and then emitted, and with no repository or no
 * match it comes out unchanged.
 */
package mileage.classify

import io.reactivex.Single
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.GeoUtils
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip

/**
 * 基于AutoClassifyLocationDO表分类
 */
internal class LocationTripClassifier(override val trip: MileageTrip,
                                      override val mileageDao: MileageRepository? = null) : TripClassifier {

    /**
     * 轨迹开始与结束位置与分类地理位置相差距离满足大于半径时，则取下一个地址
     */
    private fun matchLocations(locations: List<AutoClassifyLocationDO>): MileageTrip {
        // temp is the same object as trip, not a copy, so the assignments below also change the
        // caller's trip.
        val temp = trip
        val startLat = temp.startLocation.latitude
        val startLng = temp.startLocation.longitude
        val endLat = temp.endLocation.latitude
        val endLng = temp.endLocation.longitude
        ZusLogger.mileage("分类行程:=${trip.distance} s=${trip.startTime} e=${trip.endTime}")
        // Locations are tried in list order and the loop stops at the first match, so earlier
        // entries win; an empty list leaves the trip as it is.
        for (location in locations) {
            val startDistance = GeoUtils.getDistance(startLat, startLng, location.fLat, location.fLng)
            val endDistance = GeoUtils.getDistance(endLat, endLng, location.tLat, location.tLng)
            ZusLogger.mileage("分类开始:f1=${location.fLat} f2=${location.fLng} t1=${location.tLat} t2=${location.tLng} r=${location.tRadius} sd=$startDistance    ed=$endDistance")
            // Forward match: the start lies within fRadius of the from point and the end lies
            // within tRadius of the to point.
            if (startDistance <= location.fRadius && endDistance <= location.tRadius) {
                temp.type = location.purposeType
                temp.purposeValue = location.purposeValue
                temp.startLocationName = location.fName
                temp.endLocationName = location.tName
                ZusLogger.mileage("分类有效:t=${location.purposeType} v=${location.purposeValue} s=${location.fName} e=${location.tName}")
                break
            }
            // Reached only when the forward test fails, this measures the start against the to
            // point and the end against the from point.
            val sTepDistance = GeoUtils.getDistance(startLat, startLng, location.tLat, location.tLng)
            val eTsDistance = GeoUtils.getDistance(endLat, endLng, location.fLat, location.fLng)
            ZusLogger.mileage("分类往返:st=$sTepDistance te=$eTsDistance")
            // type 0 also matches the reverse direction of the route
            if (location.type == 0 &&
                    sTepDistance <= location.tRadius && eTsDistance <= location.fRadius) {
                temp.type = location.purposeType
                temp.purposeValue = location.purposeValue
                // In the reverse case the names are swapped: a trip from the to place back to the
                // from place gets tName as its start and fName as its end.
                temp.startLocationName = location.tName
                temp.endLocationName = location.fName
                ZusLogger.mileage("分类有效:t=${location.purposeType} v=${location.purposeValue} s=${location.fName} e=${location.tName}")
                break
            }
        }
        return temp
    }

    override fun classify(): Single<MileageTrip> {
        // With no repository, the trip is emitted unchanged.
        val repository = mileageDao ?: return Single.just(trip)
        // A null vehicleId is queried as an empty string.
        return repository.getAutoClassifyLocations(trip.vehicleId ?: "")
                .map { matchLocations(it) }
    }
}
