/*
 * Wraps a stored TripRecord and exposes its fields as properties, and every read and write goes
 * straight through to that record. A few accessors reshape the data on the way. The type reads
 * back as one of three fixed strings, purpose is rebuilt as a PurposeDO from the type, purpose
 * text and icon, and coordinates come out as Location objects. Money picks either the trip value
 * or the best potential. The companion creates new records and PurposeDO objects, and equality
 * combines the record with its derived purpose.
 */
package us.tallerio.zus.mileage.data.model

import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import androidx.annotation.StringRes
import io.realm.RealmList
import java.util.UUID
import app.db.mileage.MileagePotential
import app.db.mileage.TripRecord
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.mileage.TripCreator

/**
 * The record is the only state, so two wrappers over the same record see each other's writes.
 */
class MileageTrip(private val trip: TripRecord) {

    /**
     * The record stores an int code that is converted to and from a string through
     * TripCreator.FACTORY, and deviceNameRes reads that same int directly.
     */
    var reportType: String
        get() = TripCreator.FACTORY.intToStringType(trip.reportType)
        set(value) {
            trip.reportType = TripCreator.FACTORY.stringToIntType(value)
        }

    /**
     * Reads turn anything but the exact strings "Business" and "Personal" into TYPE_UNCLASSIFIED,
     * so null, "" and "business" all read back as "". The setter stores the value unchanged, so a
     * read can differ from what was written.
     */
    var type: String?
        get() = when {
            TextUtils.isEmpty(trip.type) -> TYPE_UNCLASSIFIED
            trip.type == TYPE_BUSINESS -> TYPE_BUSINESS
            trip.type == TYPE_PERSONAL -> TYPE_PERSONAL
            else -> TYPE_UNCLASSIFIED
        }
        set(type) {
            trip.type = type
        }

    fun isUnLocatedOfflineTrip(): Boolean {
        // Exactly 0.0 on all four coordinates counts as unlocated, so setting any one coordinate
        // makes this false.
        return trip.startLat == 0.0 && trip.startLng == 0.0 && trip.endLat == 0.0 && trip.endLng == 0.0
    }

    /**
     * Built on each access from the type, purpose and icon currently held, with null
     * type or purpose turned into "". Later setType, setPurpose or purposeValue writes are
     * reflected, and equals/hashCode use this current value.
     */
    private val lazyPurpose: PurposeDO
        get() = createPurpose(trip.type
            ?: "", trip.purpose
            ?: "", trip.purposeIcon)

    var purposeValue: String?
        get() = trip.purpose
        set(value) {
            trip.purpose = value
        }

    fun sePurposeValue(value: String?) {
        trip.purpose = value
    }

    var purpose: PurposeDO
        get() = lazyPurpose
        set(purpose) {
            trip.type = purpose.type
            trip.purpose = purpose.purpose
        }

    val id: String
        get() = trip.id

    fun isNaN(): Boolean {
        return trip.isNaN
    }

    val vehicleId: String?
        get() = trip.vehicleId

    val deviceNameRes: Int
        @StringRes
        get() {
            // 0 and 1: recorded by a device; 2: by the phone; 3 and 4: entered manually
            return when (trip.reportType) {
                0, 1 -> {
                    DeviceType.parseIfNull(trip.deviceType)?.displayNameRes ?: R.string.unknown
                }
                2 -> R.string.mobile_phone
                3, 4 -> R.string.manual
                else -> R.string.unknown
            }
        }

    var note: String?
        get() = trip.note
        set(note) {
            trip.note = note
        }

    var tolls: Double
        get() = trip.tolls
        set(tolls) {
            trip.tolls = tolls
        }

    val potentials: RealmList<MileagePotential>?
        get() = trip.potentials

    var startTime: Long
        get() = trip.startedAt
        set(startTime) {
            trip.startedAt = startTime
            // Runs after startedAt is stored, so it sees the new start time, and the endTime
            // setter has no such step.
            trip.updateLocalId()
        }

    var endTime: Long
        get() = trip.endedAt
        set(endTime) {
            trip.endedAt = endTime
        }

    fun setDistance(distance: Float) {
        trip.distance = distance.toDouble()
    }

    var distance: Double
        get() = trip.distance
        set(distance) {
            trip.distance = distance
        }

    fun setStartLocation(latitude: Double, longitude: Double) {
        trip.startLat = latitude
        trip.startLng = longitude
    }

    var startLocation: Location
        get() {
            val location = Location(LocationManager.NETWORK_PROVIDER)
            location.latitude = trip.startLat
            location.longitude = trip.startLng
            return location
        }
        set(location) {
            trip.startLat = location.latitude
            trip.startLng = location.longitude
        }

    fun setEndLocation(latitude: Double, longitude: Double) {
        trip.endLat = latitude
        trip.endLng = longitude
    }

    var endLocation: Location
        get() {
            val location = Location(LocationManager.NETWORK_PROVIDER)
            location.latitude = trip.endLat
            location.longitude = trip.endLng
            return location
        }
        set(location) {
            trip.endLat = location.latitude
            trip.endLng = location.longitude
        }

    var endLocationName: String?
        get() = trip.endLocationName
        set(endLocationName) {
            trip.endLocationName = endLocationName
        }

    var startLocationName: String?
        get() = trip.startLocationName
        set(startLocationName) {
            trip.startLocationName = startLocationName
        }

    var endState: String?
        get() = trip.state
        set(value) {
            trip.state = value
        }

    var endCountryCode: String?
        get() = trip.countryCode
        set(value) {
            trip.countryCode = value
        }

    fun getEndZipCode(): String? {
        return trip.zipCode
    }

    fun setEndZipCode(value: String?) {
        trip.zipCode = value
    }

    var parkingFee: Double
        get() = trip.parkingFee
        set(parkingFee) {
            trip.parkingFee = parkingFee
        }

    var deviceId: String?
        get() = trip.deviceId
        set(deviceId) {
            trip.deviceId = deviceId
        }

    var fuelCost: Double
        get() = trip.fuelCost
        set(fuelCost) {
            trip.fuelCost = fuelCost
        }

    private val maxPotentialValue: Float
        get() {
            // Starting at 0 means null or empty potentials, or only values at or below 0, give 0.
            // For example, potentials 2.5 and 4.0 give 4.0.
            var maxVal = 0f
            if (trip.potentials != null) {
                for (p in trip.potentials) {
                    if (p.value > maxVal) {
                        maxVal = p.value
                    }
                }
            }

            return maxVal
        }

    val money: Float
        get() = when (type) {
            TYPE_BUSINESS, TYPE_PERSONAL -> trip.value
            else -> maxPotentialValue
        }

    val tripDO: TripRecord
        get() = trip

    override fun equals(other: Any?): Boolean {
        // Equal only when both records and both current purposes are equal, and any other kind of
        // object falls back to identity.
        return if (other is MileageTrip) {
            trip == other.trip
                    && purpose == other.purpose
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = trip.hashCode()
        // Uses the same two parts as equals, so the hash changes whenever the record or its type,
        // purpose or icon changes.
        result = 31 * result + lazyPurpose.hashCode()
        return result
    }

    companion object factory {

        val TYPE_UNCLASSIFIED = ""

        val TYPE_BUSINESS = "Business"

        val TYPE_PERSONAL = "Personal"

        fun createNewTrip(vehicleId: String?): MileageTrip {
            val trip = TripRecord()
            // Only localId, a random UUID, and vehicleId are filled in here, and a null vehicleId
            // is kept.
            trip.localId = UUID.randomUUID().toString()
            trip.vehicleId = vehicleId
            return MileageTrip(trip)
        }

        fun createPurpose(type: String,
                          value: String,
                          icon: String?): PurposeDO {

            // PurposeDO takes the value first and the type second, the reverse of this method's
            // parameter order.
            val purpose = PurposeDO(value, type)
            purpose.icon = icon
            return purpose
        }
    }
}
