/*
 * Loads the bundled demo CSV into DataRecording objects delivered through an RxJava Single.
 * parseToList defers readCsvRecords to subscription time, and the whole file is parsed again on
 * every subscription. Each row becomes one recording per LiveDemoProItemType value. The row's Time
 * column gives the timestamp, the type's pid names the column to read, and the type picks the unit
 * and device. The full list is emitted once at the end; any exception goes to onError.
 */
package app.dashboard.livedemo

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.commons.csv.CSVRecord
import recording.data.DataRecording
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.dashboard.livedemo.LiveDemoProItemType
import us.tallerio.zus.util.TimeUtils

object ProDashboardCsvLoader {

    /**
     * Collects everything before emitting, so a subscriber gets either the complete list or only
     * the exception that stopped the read.
     */
    private fun readCsvRecords(context: Context, emitter: SingleEmitter<List<DataRecording>>) {
        try {
            val dataList = arrayListOf<DataRecording>()
            val liveDemoProItemTypeList = LiveDemoProItemType.values()
            // 读取Csv数据
            val inputStream = context.assets.open("pro_dashboard_live_demo_data.csv")
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val buffer = BufferedReader(inputStreamReader)
            // With no names given, withHeader() takes the first CSV row as the header, so the
            // "Time" and pid lookups below depend on those header names.
            val csvFormatWithHeader = CSVFormat.DEFAULT.withHeader()
            val parser = CSVParser(buffer, csvFormatWithHeader)
            // Loads every record into memory at once.
            val records = parser.records
            // 构建列表
            records.forEach {
                // 时间
                val timeString = it["Time"]
                val time = TimeUtils.getStringToDate(timeString)
                // Output is ordered row by row, then by enum order within a row. For example, 10
                // rows and 13 item types give 130 recordings, and each group of 13 shares one
                // timestamp.
                liveDemoProItemTypeList.forEach { itemType ->
                    val identifier = itemType.pid
                    // 构建单位和路由
                    var unit = DashboardUnit.BOOLEAN
                    // Any item type the when does not list keeps these defaults: a BOOLEAN unit on
                    // the STSM device. Pressure and temperature types change only the unit, so
                    // they stay on STSM.
                    var route = DashboardDevice.STSM
                    when(itemType) {
                        LiveDemoProItemType.OBD_SPEED-> {
                            unit = DashboardUnit.SPEED
                            route = DashboardDevice.OBD
                        }
                        LiveDemoProItemType.OBD_REV-> {
                            unit = DashboardUnit.REV
                            route = DashboardDevice.OBD
                        }
                        LiveDemoProItemType.OBD_LOAD-> {
                            unit = DashboardUnit.PERCENT
                            route = DashboardDevice.OBD
                        }
                        LiveDemoProItemType.OBD_COOLANT-> {
                            unit = DashboardUnit.TEMPERATURE
                            route = DashboardDevice.OBD
                        }
                        LiveDemoProItemType.CHARGE_VOLATILE-> {
                            unit = DashboardUnit.VOLTAGE
                            route = DashboardDevice.CHARGER
                        }
                        LiveDemoProItemType.TPMS_LBP,
                        LiveDemoProItemType.TPMS_LFP,
                        LiveDemoProItemType.TPMS_RBP,
                        LiveDemoProItemType.TPMS_RFP-> {
                            unit = DashboardUnit.PRESSURE
                        }
                        LiveDemoProItemType.TPMS_LFT,
                        LiveDemoProItemType.TPMS_RFT,
                        LiveDemoProItemType.TPMS_LBT,
                        LiveDemoProItemType.TPMS_RBT-> {
                            unit = DashboardUnit.TEMPERATURE
                        }
                        else -> {}
                    }
                    // May be null, and the null is stored as the value, not skipped.
                    val value = readFloatValue(it, identifier)
                    dataList.add(
                        DataRecording(
                            pid = identifier,
                            unit = unit.name,
                            device = route.name,
                            id = UUID.randomUUID().toString(),
                            time = time,
                            value = value
                        )
                    )
                }
            }
            // 关闭流
            try {
                // A close failure is printed and swallowed, so the list parsed so far is still
                // delivered.
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                parser.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The subscriber may dispose during the read; after that, nothing is emitted.
            if (!emitter.isDisposed) {
                emitter.onSuccess(dataList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    private fun readFloatValue(csvRecord: CSVRecord, name: String): Float? {
        // A cell that is not a number becomes null. For example, "32.5" gives 32.5f and "abc"
        // gives null. A column name missing from the header makes the lookup throw, which fails
        // the whole load.
        val value = csvRecord[name] ?: return null
        return value.toFloatOrNull()
    }

    fun parseToList(context: Context): Single<List<DataRecording>> {
        // The lambda runs once per subscriber on the subscribing thread, reading the asset each
        // time.
        return Single.create { emitter: SingleEmitter<List<DataRecording>> ->
            readCsvRecords(context, emitter)
        }
    }
}
