package app.dashboard.livedemo

import android.content.Context
import io.reactivex.Single
import io.realm.RealmList
import java.util.UUID
import recording.data.DataRecording
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit

/**
 * Source of demo dashboard data for the live demo screen.
 */
object DemoDataFactory {

    /**
     * Builds one snapshot of 25 recordings, all stamped with the same timestamp: 4 OBD, 1 charger
     * and 20 STSM. In the tire parameters, "lf" and "rf" are front left and front right, and "lb"
     * and "rb" map to the rear identifiers. For example, lbp feeds stsm_rear_left_tire_pressure
     * and rbt feeds stsm_rear_right_tire_temperature. The leak, low battery and lost flags are
     * carried as Float values with the BOOLEAN unit. Every item uses CommandType.A and a
     * secondValue of 0. Each uuid is generated per item, so two calls never share ids.
     */
    private fun buildItems(
            speed: Float,
            rev: Float,
            obdTemp: Float,
            load: Float,
            charger: Float,
            lfp: Float,
            rfp: Float,
            lbp: Float,
            rbp: Float,
            lft: Float,
            rft: Float,
            lbt: Float,
            rbt: Float,
            lfLeak: Float,
            lfLow: Float,
            lfLost: Float,
            rfLeak: Float,
            rfLow: Float,
            rfLost: Float,
            lbLeak: Float,
            lbLow: Float,
            lbLost: Float,
            rbLeak: Float,
            rbLow: Float,
            rbLost: Float,
            timestamp: Long
    ): RealmList<DataRecording> {

        // Entry order is fixed and does not follow parameter order. It runs speed, rev, load, then
        // obdTemp, then charger voltage. Next come pressures front left, front right, rear left,
        // rear right, then temperatures in the same tire order. Last come leak, low battery and
        // lost for each tire in that order. identifierCommand is "command_" plus the identifier;
        // the four OBD entries also end in "_A". The list is built unmanaged, outside any Realm.
        return RealmList(
            // Obd
            DataRecording(
                identifier = "0D",
                identifierCommand = "command_0D_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.SPEED.name,
                route = DashboardDevice.OBD.name,
                uuid = UUID.randomUUID().toString(),
                value = speed,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "0C",
                identifierCommand = "command_0C_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.REV.name,
                route = DashboardDevice.OBD.name,
                uuid = UUID.randomUUID().toString(),
                value = rev,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "04",
                identifierCommand = "command_04_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PERCENT.name,
                route = DashboardDevice.OBD.name,
                uuid = UUID.randomUUID().toString(),
                value = load,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "05",
                identifierCommand = "command_05_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                route = DashboardDevice.OBD.name,
                uuid = UUID.randomUUID().toString(),
                value = obdTemp,
                secondValue = 0f,
                time = timestamp
            ),
            // Charger
            DataRecording(
                identifier = "charger_voltage",
                identifierCommand = "command_charger_voltage",
                commandType = CommandType.A.name,
                unit = DashboardUnit.VOLTAGE.name,
                route = DashboardDevice.CHARGER.name,
                uuid = UUID.randomUUID().toString(),
                value = charger,
                secondValue = 0f,
                time = timestamp
            ),
            // Stsm
            DataRecording(
                identifier = "stsm_front_left_tire_pressure",
                identifierCommand = "command_stsm_front_left_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lfp,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_right_tire_pressure",
                identifierCommand = "command_stsm_front_right_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rfp,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_left_tire_pressure",
                identifierCommand = "command_stsm_rear_left_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lbp,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_right_tire_pressure",
                identifierCommand = "command_stsm_rear_right_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rbp,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_left_tire_temperature",
                identifierCommand = "command_stsm_front_left_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lft,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_right_tire_temperature",
                identifierCommand = "command_stsm_front_right_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rft,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_left_tire_temperature",
                identifierCommand = "command_stsm_rear_left_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lbt,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_right_tire_temperature",
                identifierCommand = "command_stsm_rear_right_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rbt,
                secondValue = 0f,
                time = timestamp
            ),

            DataRecording(
                identifier = "stsm_front_left_tire_leak",
                identifierCommand = "command_stsm_front_left_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lfLeak,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_left_tire_low_battery",
                identifierCommand = "command_stsm_front_left_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lfLow,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_left_tire_lost",
                identifierCommand = "command_stsm_front_left_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lfLost,
                secondValue = 0f,
                time = timestamp
            ),

            DataRecording(
                identifier = "stsm_front_right_tire_leak",
                identifierCommand = "command_stsm_front_right_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rfLeak,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_right_tire_low_battery",
                identifierCommand = "command_stsm_front_right_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rfLow,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_front_right_tire_lost",
                identifierCommand = "command_stsm_front_right_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rfLost,
                secondValue = 0f,
                time = timestamp
            ),

            DataRecording(
                identifier = "stsm_rear_left_tire_leak",
                identifierCommand = "command_stsm_rear_left_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lbLeak,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_left_tire_low_battery",
                identifierCommand = "command_stsm_rear_left_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lbLow,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_left_tire_lost",
                identifierCommand = "command_stsm_rear_left_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = lbLost,
                secondValue = 0f,
                time = timestamp
            ),

            DataRecording(
                identifier = "stsm_rear_right_tire_leak",
                identifierCommand = "command_stsm_rear_right_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rbLeak,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_right_tire_low_battery",
                identifierCommand = "command_stsm_rear_right_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rbLow,
                secondValue = 0f,
                time = timestamp
            ),
            DataRecording(
                identifier = "stsm_rear_right_tire_lost",
                identifierCommand = "command_stsm_rear_right_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                route = DashboardDevice.STSM.name,
                uuid = UUID.randomUUID().toString(),
                value = rbLost,
                secondValue = 0f,
                time = timestamp
            )
        )
    }

    /**
     * Delegates entirely to the CSV loader. The returned Single reads the asset again on each
     * subscription.
     */
    fun proDashboardData(context: Context): Single<List<DataRecording>> {
        return ProDashboardCsvLoader.parseToList(context)
    }
}
