/*
 * Wraps a VehicleDO and exposes its fields as properties whose getters and setters read and write
 * the wrapped object directly, so every change lands in that one instance. Distances are kept in
 * meters inside VehicleDO: setters that take unit values convert through unitValueToMeters, and
 * the in-unit getters convert back through distanceIntInUnit, both delegating to MileageHelper.
 * Per-year odometer readings live in a RealmList that setOdometerByYear updates in place or
 * extends. Owner-related getters fall back to empty or placeholder strings when links are missing.
 */
package us.tallerio.zus.app.data.model

import android.text.TextUtils
import io.realm.RealmList
import java.io.File
import java.util.Calendar
import kotlin.math.roundToLong
import us.tallerio.db.model.Odometer
import us.tallerio.db.model.PublicUserDO
import us.tallerio.db.model.VehicleDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper

/**
 * A wrapper of VehicleDO, can define getters/setters to easy the frontend layer.
 */
class VehicleDOWrapper {

    /**
     * The wrapped instance itself, so changes made through this wrapper show up in it.
     */
    val vehicleDO: VehicleDO

    constructor() {
        // Wraps a freshly created VehicleDO rather than an existing record.
        this.vehicleDO = VehicleDO()
    }

    constructor(vehicleDO: VehicleDO) {
        this.vehicleDO = vehicleDO
    }

    /**
     * Convert unit value (km or mi) to meter value via MileageHelper.distanceInMetersByUnitValue.
     *
     * @param unitValue input value
     * @return result value as `long`
     */
    private fun unitValueToMeters(unitValue: Double): Long {
        // Double.toLong truncates toward zero, so a converted 1609.9 meters is stored as 1609.
        return MileageHelper.getInstance().distanceInMetersByUnitValue(unitValue).toLong()
    }

    /**
     * Convert metersValue to unit distance, rounded.
     *
     * @param metersValue value in meters
     * @return converted value as long
     */
    fun distanceIntInUnit(metersValue: Double): Long {
        // roundToLong rounds to the nearest whole number with ties going up, so 12.5 becomes 13
        // and 12.4 becomes 12.
        return MileageHelper.getInstance().distanceIntInUnit(metersValue).roundToLong()
    }

    /**
     * Get avatar url string.
     */
    val avatar: String?
        get() = vehicleDO.avatar?.url

    /**
     * Store car avatar file temporarily in VehicleDO.
     *
     * @param file image file of car avatar
     */
    fun setAvatar(file: File?) {
        // Only the temporary file is set; avatar still reads the stored avatar URL and is not
        // changed by this call.
        this.vehicleDO.tempAvatarFile = file
    }

    /**
     * Get car year and make/model as text.
     */
    val carInfo: String
        get() {
            val unknownString = ResourceUtils.getString(R.string.unknown)

            // A year of zero or below counts as missing, so unset years show the unknown text
            // instead of the "0" that yearText would give.
            val yearString = if (vehicleDO.year > 0) yearText else unknownString
            val makeString = if (TextUtils.isEmpty(make)) unknownString else make
            val modelString = if (TextUtils.isEmpty(model)) unknownString else model

            // Example: year 0 with empty make and model gives the unknown text three times, joined
            // by single spaces.
            return "$yearString $makeString $modelString"
        }

    /**
     * Get timestamp when car been created.
     */
    val createAt: Long
        get() = vehicleDO.createdAt

    /**
     * Get current year mileage string.
     */
    val currentMileage: String
        get() {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val odometers = vehicleDO.odometers

            // A null or empty list of readings gives an empty string instead of a number.
            if (odometers == null || odometers.isEmpty()) return ""

            for (odometer in odometers) {
                if (odometer.year == year) {
                    // Returns the first reading whose year matches the current calendar year, as
                    // the raw stored value, which the setters here keep in meters.
                    return "" + odometer.value
                }
            }

            return ""
        }

    val driveModeDisplayName: String
        get() = DriveMode.formatDisplayName(vehicleDO.driveMode)

    var fuelConsumption: Double?
        get() = vehicleDO.config.fuelConsumption
        set(consumption) {
            vehicleDO.config.fuelConsumption = consumption
        }

    var fuelPrice: Double?
        get() = vehicleDO.config.fuelPrice
        set(fuelPrice) {
            vehicleDO.config.fuelPrice = fuelPrice
        }

    val id: String?
        get() = vehicleDO.id

    var lastMaintenanceDate: String?
        get() = vehicleDO.lastMaintenanceDate
        set(maintenanceDate) {
            vehicleDO.lastMaintenanceDate = maintenanceDate
        }

    val lastMaintenanceInUnit: Long
        get() = distanceIntInUnit(lastMaintenanceMileage.toDouble())

    var lastMaintenanceMileage: Long
        get() = vehicleDO.lastMaintenanceMileage
        set(distanceInUnit) {
            // Takes a value in the user's unit and stores meters; the getter returns the stored
            // meters, so read lastMaintenanceInUnit for the unit value.
            vehicleDO.lastMaintenanceMileage = unitValueToMeters(distanceInUnit.toDouble())
        }

    var lastReplacingBattery: Int
        get() = vehicleDO.lastReplacingBattery
        set(lastReplacingBattery) {
            vehicleDO.lastReplacingBattery = lastReplacingBattery
        }

    var lastReplacingBatteryMonth: Int
        get() = vehicleDO.lastReplacingBatteryMonth
        set(lastReplacingBatteryMonth) {
            vehicleDO.lastReplacingBatteryMonth = lastReplacingBatteryMonth
        }

    var make: String?
        get() = vehicleDO.make
        set(make) {
            vehicleDO.make = make
        }

    var model: String?
        get() = vehicleDO.model
        set(model) {
            vehicleDO.model = model
        }

    var nickName: String?
        get() = vehicleDO.nickname
        set(nickname) {
            vehicleDO.nickname = nickname
        }

    /**
     * Get current mileage (in meters).
     */
    val odometerCurrent: Long
        get() = vehicleDO.currentOdometer

    var odometerCurrentInUnit: Long
        get() = distanceIntInUnit(odometerCurrent.toDouble())
        set(distanceInUnit) {
            vehicleDO.currentOdometer = unitValueToMeters(distanceInUnit.toDouble())
        }

    var odometerReading: List<Odometer>?
        get() = vehicleDO.odometers
        set(readings) {
            // A null list leaves the existing readings untouched.
            if (readings == null) {
                return
            }

            for (odometer in readings) {
                // Converts each reading's value from unit to meters in place, so the caller's
                // Odometer objects change too; callers must pass values still in unit form.
                odometer.value = unitValueToMeters(odometer.value.toDouble())
            }

            // Replaces the whole list with a new RealmList built from the converted readings.
            vehicleDO.odometers = RealmList<Odometer>(*readings.toTypedArray())
        }

    val owner: PublicUserDO?
        get() = vehicleDO.owner

    val ownerAvatar: String
        get() = vehicleDO.shareRelations?.user?.avatar?.url ?: ""

    val ownerEmail: String
        get() = vehicleDO.owner?.email ?: ""

    val ownerId: String?
        get() {
            // Null when the vehicle has no owner.
            return if (vehicleDO.owner == null) null else vehicleDO.owner.id
        }

    val ownerName: String
        get() {
            val builder = StringBuilder()

            // The first name leads, and the last name is appended only when it is not blank
            // either.
            if (!vehicleDO.owner?.firstName.isNullOrBlank()) {
                builder.append(vehicleDO.owner?.firstName)

                if (!vehicleDO.owner?.lastName.isNullOrBlank()) {
                    builder.append(" ").append(vehicleDO.owner?.lastName)
                }

            } else if (!vehicleDO.owner?.lastName.isNullOrEmpty()) {
                // Falls back to the last name alone; this check uses isNullOrEmpty, so a
                // whitespace-only last name gets through here.
                builder.append(vehicleDO.owner?.lastName)
            }

            // Example: no first name and a last name of two spaces fills the builder with spaces,
            // which is blank, so the unnamed text is returned.
            return if (builder.isBlank()) ResourceUtils.getString(R.string.unnamed) else builder.toString()
        }

    var ownershipLength: String?
        get() = vehicleDO.ownershipLength
        set(ownershipLength) {
            vehicleDO.ownershipLength = ownershipLength
        }

    var ownershipStatus: String?
        get() = vehicleDO.ownershipStatus
        set(ownershipStatus) {
            vehicleDO.ownershipStatus = ownershipStatus
        }

    var primaryUse: String?
        get() = vehicleDO.primaryUse
        set(primaryUse) {
            vehicleDO.primaryUse = primaryUse
        }

    var trim: String?
        get() = vehicleDO.trim
        set(trim) {
            vehicleDO.trim = trim
        }

    var vin: String?
        get() = vehicleDO.vin
        set(vin) {
            vehicleDO.vin = vin
        }

    var year: Int
        get() = vehicleDO.year
        set(year) {
            vehicleDO.year = year
        }

    val yearText: String
        get() = vehicleDO.year.toString()

    var isObdCompatibleUploaded: Boolean
        get() = vehicleDO.obdCompatibleUploaded
        set(isUpload) {
            vehicleDO.obdCompatibleUploaded = isUpload
        }

    /**
     * Set drive mode.
     */
    fun setDriveMode(value: String?) {
        vehicleDO.driveMode = value
    }

    /**
     * Set single mileage for one year.
     * If there is no reading for that year, a new item is inserted.
     *
     * @param unitValue mileage value (in km or mi)
     */
    fun setOdometerByYear(year: Int, unitValue: Long) {
        // Converted once up front so both the update path and the insert path store meters.
        val value = unitValueToMeters(unitValue.toDouble())
        val odometers = vehicleDO.odometers

        if (odometers != null && !odometers.isEmpty()) {
            for (odometer in odometers) {
                // Only the first reading with a matching year is updated; any later reading for
                // the same year is left as it is.
                if (odometer.year == year) {
                    odometer.value = value
                    return
                }
            }
        }

        val odometer = Odometer()
        odometer.year = year
        odometer.value = value

        if (odometers == null) {
            // A null list is replaced by a new RealmList holding just this reading.
            vehicleDO.odometers = RealmList(odometer)
        } else {
            // Appends to the existing list, so readings stay in insertion order rather than year
            // order.
            odometers.add(odometer)
        }
    }
}
