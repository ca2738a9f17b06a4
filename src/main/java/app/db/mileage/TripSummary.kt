/*
 * Holds aggregate driving statistics for a vehicle. Gson fills it using the JSON names in the
 * annotations, and it travels between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must read and write the fields in the same order and with the same types.
 * CREATOR is the hook the platform uses to rebuild instances.
 */
package app.db.mileage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The no-argument constructor gives every field its default: null strings and arrays, zero
 * numbers.
 */
class TripSummary() : Parcelable {

    @SerializedName(value = "earthPercent")
    var earthPercent: String? = null

    @SerializedName("vehicleId")
    var vehicleId: String? = null

    @SerializedName("timeSummary")
    var timeSummary: Long = 0L

    @SerializedName("spendDays")
    var spendDays: String? = null

    @SerializedName("yearPercent")
    var yearPercent: String? = null

    @SerializedName("totalDistance")
    var totalDistance: Double = 0.0

    @SerializedName("driversPerDay")
    var driversPerDay: String? = null

    @SerializedName("totalDrivers")
    var totalDrivers: String? = null

    @SerializedName("longestDistance")
    var longestDistance: Double = 0.0

    @SerializedName("longestDistanceEndTime")
    var longestDistanceEndTime: Long = 0L

    @SerializedName("states")
    var states: Array<String>? = null


    /**
     * Each read here must match the write at the same position in writeToParcel. Reordering or
     * adding a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        earthPercent = parcel.readString()
        vehicleId = parcel.readString()
        timeSummary = parcel.readLong()
        spendDays = parcel.readString()
        yearPercent = parcel.readString()
        totalDistance = parcel.readDouble()
        driversPerDay = parcel.readString()
        totalDrivers = parcel.readString()
        longestDistance = parcel.readDouble()
        longestDistanceEndTime = parcel.readLong()
        // A null states array is written as a null marker and comes back as null, not as an empty
        // array.
        states = parcel.createStringArray()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(earthPercent)
        dest.writeString(vehicleId)
        dest.writeLong(timeSummary)
        dest.writeString(spendDays)
        dest.writeString(yearPercent)
        dest.writeDouble(totalDistance)
        dest.writeString(driversPerDay)
        dest.writeString(totalDrivers)
        dest.writeDouble(longestDistance)
        dest.writeLong(longestDistanceEndTime)
        dest.writeStringArray(states)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripSummary> {
            override fun createFromParcel(parcel: Parcel): TripSummary {
                return TripSummary(parcel)
            }

            override fun newArray(size: Int): Array<TripSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
