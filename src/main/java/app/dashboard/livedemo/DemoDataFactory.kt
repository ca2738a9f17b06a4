/*
 * Supplies demo dashboard data as DataRecording objects. A private builder turns separately passed
 * readings into one 25-entry snapshot that shares a single timestamp. The public entry point does
 * no work of its own: it returns ProDashboardCsvLoader's Single, which parses the bundled CSV
 * asset when subscribed. No state is kept between calls, so every recording produced either way
 * gets a fresh random id. Unlike the CSV path, the builder also fills name, commandType and
 * maxValue on each recording.
 */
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
 * A singleton with no fields, so calls share nothing. Its two members are the private snapshot
 * builder and proDashboardData, which only delegates.
 */
object DemoDataFactory {

    /**
     * Builds one snapshot of 25 recordings, all stamped with the same timestamp: 4 OBD, 1 charger
     * and 20 STSM. In the tire parameters, "lf" and "rf" are front left and front right, and "lb"
     * and "rb" map to the rear identifiers. For example, lbp feeds stsm_rear_left_tire_pressure
     * and rbt feeds stsm_rear_right_tire_temperature. The leak, low battery and lost flags are
     * carried as Float values with the BOOLEAN unit. Every item uses CommandType.A and a
     * maxValue of 0. Each id is generated per item, so two calls never share ids.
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
        // lost for each tire in that order. name is "command_" plus the pid;
        // the four OBD entries also end in "_A". The list is built unmanaged, outside any Realm.
        return RealmList(
            // Obd
            DataRecording(
                pid = "0D",
                name = "command_0D_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.SPEED.name,
                device = DashboardDevice.OBD.name,
                id = UUID.randomUUID().toString(),
                value = speed,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "0C",
                name = "command_0C_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.REV.name,
                device = DashboardDevice.OBD.name,
                id = UUID.randomUUID().toString(),
                value = rev,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "04",
                name = "command_04_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PERCENT.name,
                device = DashboardDevice.OBD.name,
                id = UUID.randomUUID().toString(),
                value = load,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "05",
                name = "command_05_A",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                device = DashboardDevice.OBD.name,
                id = UUID.randomUUID().toString(),
                value = obdTemp,
                maxValue = 0f,
                time = timestamp
            ),
            // Charger
            DataRecording(
                pid = "charger_voltage",
                name = "command_charger_voltage",
                commandType = CommandType.A.name,
                unit = DashboardUnit.VOLTAGE.name,
                device = DashboardDevice.CHARGER.name,
                id = UUID.randomUUID().toString(),
                value = charger,
                maxValue = 0f,
                time = timestamp
            ),
            // Stsm
            DataRecording(
                pid = "stsm_front_left_tire_pressure",
                name = "command_stsm_front_left_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lfp,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_right_tire_pressure",
                name = "command_stsm_front_right_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rfp,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_left_tire_pressure",
                name = "command_stsm_rear_left_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lbp,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_right_tire_pressure",
                name = "command_stsm_rear_right_tire_pressure",
                commandType = CommandType.A.name,
                unit = DashboardUnit.PRESSURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rbp,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_left_tire_temperature",
                name = "command_stsm_front_left_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lft,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_right_tire_temperature",
                name = "command_stsm_front_right_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rft,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_left_tire_temperature",
                name = "command_stsm_rear_left_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lbt,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_right_tire_temperature",
                name = "command_stsm_rear_right_tire_temperature",
                commandType = CommandType.A.name,
                unit = DashboardUnit.TEMPERATURE.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rbt,
                maxValue = 0f,
                time = timestamp
            ),

            DataRecording(
                pid = "stsm_front_left_tire_leak",
                name = "command_stsm_front_left_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lfLeak,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_left_tire_low_battery",
                name = "command_stsm_front_left_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lfLow,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_left_tire_lost",
                name = "command_stsm_front_left_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lfLost,
                maxValue = 0f,
                time = timestamp
            ),

            DataRecording(
                pid = "stsm_front_right_tire_leak",
                name = "command_stsm_front_right_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rfLeak,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_right_tire_low_battery",
                name = "command_stsm_front_right_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rfLow,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_front_right_tire_lost",
                name = "command_stsm_front_right_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rfLost,
                maxValue = 0f,
                time = timestamp
            ),

            DataRecording(
                pid = "stsm_rear_left_tire_leak",
                name = "command_stsm_rear_left_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lbLeak,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_left_tire_low_battery",
                name = "command_stsm_rear_left_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lbLow,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_left_tire_lost",
                name = "command_stsm_rear_left_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = lbLost,
                maxValue = 0f,
                time = timestamp
            ),

            DataRecording(
                pid = "stsm_rear_right_tire_leak",
                name = "command_stsm_rear_right_tire_leak",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rbLeak,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_right_tire_low_battery",
                name = "command_stsm_rear_right_tire_low_battery",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rbLow,
                maxValue = 0f,
                time = timestamp
            ),
            DataRecording(
                pid = "stsm_rear_right_tire_lost",
                name = "command_stsm_rear_right_tire_lost",
                commandType = CommandType.A.name,
                unit = DashboardUnit.BOOLEAN.name,
                device = DashboardDevice.STSM.name,
                id = UUID.randomUUID().toString(),
                value = rbLost,
                maxValue = 0f,
                time = timestamp
            )
        )
    }

    /**
     * Returns the loader's Single unchanged. Single.create only runs on subscribe, so no file is
     * read here. Each subscription reopens and reparses the asset and yields a new list with new
     * ids. A read or parse failure reaches the subscriber as onError, not as an exception from
     * this call.
     */
    fun proDashboardData(context: Context): Single<List<DataRecording>> {
        // No scheduler is applied here or in the loader, so the asset read runs on whatever thread
        // subscribes unless the caller adds subscribeOn.
        return ProDashboardCsvLoader.parseToList(context)
    }
}
