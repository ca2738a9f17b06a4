/*
 * Defines the default maintenance tasks, each with a title, a mileage interval, a month interval,
 * an icon and an issue code. The store seeds new vehicles from these constants. The companion
 * methods match a stored task name against the titles to pick an icon or an issue code, and fall
 * back to defaults when there is no match.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import androidx.annotation.DrawableRes
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.DistanceUnit
import kotlin.math.roundToLong

/**
 * The mileage field is in meters: each constant converts its mile interval with
 * DistanceUnit.MILES.toMeters and rounds to a Long.
 */
enum class VehicleServiceTasks(
        val title: String,
        val mileage: Long,
        val months: Int,
        @DrawableRes val icon: Int,
        val issueCode: String
) {
    BrakeFluid("Brake Fluid", DistanceUnit.MILES.toMeters(24_000.0).roundToLong(), 24, R.drawable.icon_brake_fluide, "N0405"),
    BatteryInspection("Battery Inspection", DistanceUnit.MILES.toMeters(12_000.0).roundToLong(), 12, R.drawable.ic_d_battery_voltage, "N0406"),
    CabinAirFilter("Cabin Air Filter", DistanceUnit.MILES.toMeters(12_000.0).roundToLong(), 12, R.drawable.icon_cabin_air_filter, "N0402"),
    EngineAirFilter("Engine Air Filter", DistanceUnit.MILES.toMeters(18_000.0).roundToLong(), 18, R.drawable.icon_engine_air_filter, "N0401"),
    /**
     * This is the one task whose month interval (6) differs from its mile interval in thousands
     * (5,000).
     */
    EngineOilFilter("Engine Oil & Filter", DistanceUnit.MILES.toMeters(5_000.0).roundToLong(), 6, R.drawable.icon_oil_filter, "N0400"),
    SafetyInspection("Safety Inspection", DistanceUnit.MILES.toMeters(12_000.0).roundToLong(), 12, R.drawable.icon_safety_inspection, "N0407"),
    TireRotation("Tire Rotation", DistanceUnit.MILES.toMeters(6_000.0).roundToLong(), 6, R.drawable.icon_tire_rotation, "N0403"),
    WheelAlignment("Wheel Alignment", DistanceUnit.MILES.toMeters(12_000.0).roundToLong(), 12, R.drawable.icon_wheel_alignment, "N0404"),
    ;

    companion object {
        fun parseIconResourcesId(taskName: String?): Int {
            // The match is exact and case-sensitive on title; a null or unknown name gets the
            // generic maintenance icon.
            return values().firstOrNull { it.title == taskName }?.icon ?: R.drawable.icon_car_maintenance
        }

        fun parseIssueCode(taskName: String?): String {
            // A null or unmatched name falls back to "N0499".
            return values().firstOrNull { it.title == taskName }?.issueCode ?: "N0499"
        }
    }
}
