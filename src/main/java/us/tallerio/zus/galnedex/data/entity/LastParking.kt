/*
 * Wraps a stored LastParkingDO and exposes its fields as read-only getters, together with derived
 * values such as a display name resource, an android Location and validity. The companion builds
 * new LastParkingDO records for a device or phone report and for a user-created record, and it
 * holds a shared NULL sentinel. Address changes go through setAddress, which writes to the record
 * and pushes non-blank values to addressSubject. Equality compares position, time, photo,
 * accuracy, vehicle and address, and NULL is never equal to anything.
 */
package us.tallerio.zus.galnedex.data.entity

import android.location.Location
import android.text.TextUtils
import androidx.annotation.StringRes
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.Objects
import java.util.UUID
import model.user.UserProfile
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.galnedex.domain.LocationAccuracy

class LastParking(val lastParkingDO: LastParkingDO) : Serializable {

    private val reportType get() = lastParkingDO.reportType
    val accuracy get() = lastParkingDO.accuracy
    val address get() = lastParkingDO.address
    val creatorEmail get() = lastParkingDO.user?.email
    /**
     * A null or empty stored deviceId falls back to the nested device's id.
     */
    val deviceId get() = lastParkingDO.deviceId.takeUnless { it.isNullOrEmpty() } ?: lastParkingDO.device?.id

    // Report types 0 and 1 come from a device, 2 from phone activity, 3 is manual.
    @get:StringRes val deviceNameRes
        get() = when (lastParkingDO.reportType) {
            // For device reports, the display name comes from the device type parsed by
            // DeviceType.parseIfNull. If that gives null, the unknown string is used.
            0, 1 -> DeviceType.parseIfNull(lastParkingDO.deviceType)?.displayNameRes ?: R.string.unknown
            2 -> R.string.mobile_phone
            3 -> R.string.manual
            else -> R.string.unknown
        }
    val id get() = lastParkingDO.id
    val imageUrl get() = lastParkingDO.image?.url
    val latitude get() = lastParkingDO.lat
    val longitude get() = lastParkingDO.lng
    val parkingTime get() = lastParkingDO.parkingAt
    val vehicleId get() = lastParkingDO.vehicleId
    /**
     * The location is built once, on first access. Later changes to lat, lng or accuracy on
     * lastParkingDO do not reach it.
     */
    val location by lazy { createParkLocation() }
    val addressSubject by lazy { PublishSubject.create<String>() }

    companion object {
        /**
         * isNull checks identity against this one instance, so another LastParking with zero
         * coordinates is not treated as null.
         */
        val NULL: LastParking by lazy { createNull() }

        fun create(location: Location,
                   vehicleId: String,
                   reportType: Int,
                   parkingAt: Long,
                   deviceId: String? = null,
                   address: String? = null) = LastParkingDO().apply {
            // localId joins the vehicle id and the time without a separator. For example, "v1" and
            // 5000 give "v15000".
            localId = vehicleId + parkingAt
            this.vehicleId = vehicleId
            this.parkingAt = parkingAt
            lat = location.latitude
            lng = location.longitude
            this.address = address
            accuracy = location.accuracy
            image = null
            isSynced = false
            this.deviceId = deviceId
            this.reportType = reportType
        }

        private fun createNull() = LastParking(LastParkingDO().apply {
            lat = 0.0
            lng = 0.0
            accuracy = 9999f
        })

        /**
         * A record counts as created by the server once it has a non-empty id.
         */
        fun isCreatedFromServer(origin: LastParkingDO) = !TextUtils.isEmpty(origin.id)

        fun create(user: UserProfile, vehicle: Vehicle, location: Location) = LastParkingDO().apply {
            // Unlike the other create, localId here is a random UUID, so two calls never share
            // one.
            localId = UUID.randomUUID().toString()
            this.user = user.toPublicUser()
            vehicleId = vehicle.id
            parkingAt = System.currentTimeMillis()
            lat = location.latitude
            lng = location.longitude
            accuracy = location.accuracy
            image = null
            isSynced = false
        }
    }

    fun isValid(): Boolean = !isNull && LocationAccuracy.from(location) != LocationAccuracy.FAILURE

    val isSynced get() = lastParkingDO.isSynced

    val isNull get() = this === NULL

    private fun createParkLocation() = Location("api").apply {
        latitude = this@LastParking.latitude
        longitude = this@LastParking.longitude
        accuracy = this@LastParking.accuracy
        time = parkingTime
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LastParking) return false

        // NULL fails the first two checks even against itself. The address test is one-sided: a
        // blank other address matches any non-blank one here, so a.equals(b) can be true while
        // b.equals(a) is false.
        return !other.isNull
                && !isNull
                && parkingTime == other.parkingTime
                && imageUrl == other.imageUrl
                && latitude == other.latitude
                && (address == other.address || !TextUtils.isEmpty(address) && TextUtils.isEmpty(other.address))
                && longitude == other.longitude
                && isValid() == other.isValid()
                && accuracy == other.accuracy
                && vehicleId == other.vehicleId
    }

    fun hasPhoto() = !imageUrl.isNullOrBlank()

    fun hasNoAddress() = !isNull && TextUtils.isEmpty(address)

    /**
     * Address is left out of the hash, in line with equals accepting records whose addresses
     * differ.
     */
    override fun hashCode() = Objects.hash(parkingTime, imageUrl, latitude, longitude, accuracy, vehicleId)

    fun setAddress(address: String?) {
        lastParkingDO.address = address
        // A blank or null address is still written to the record, but only a non-blank one is
        // emitted to subscribers.
        if (!address.isNullOrBlank()) {
            addressSubject.onNext(address)
        }
    }

    // No-op.
    fun setDeviceId() {}

    fun isMine(myself: UserProfile?): Boolean {
        // Returns false when myself is null. TextUtils.equals treats two null ids as equal.
        return myself != null && TextUtils.equals(myself.id, lastParkingDO.user?.id)
    }

    fun isActivity(): Boolean {
        return reportType == 2
    }
}
