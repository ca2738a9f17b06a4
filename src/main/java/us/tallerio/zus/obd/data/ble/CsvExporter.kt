/*
 * Exports one DataRecordingFile as a CSV file and reports the file's absolute path through an
 * Observable. printCsv does the work when subscribed. buildHeaders merges the default columns with
 * the non-empty dashboard tiles. The header line is built from localized names and units, and
 * writeRows fills one row per second of the recording before flushing and closing. The same
 * headers list sets both the header line and the order of values in every row, so the two stay
 * aligned. An exception is passed to onError after the opened stream is closed.
 */
package us.tallerio.zus.obd.data.ble

import app.dashboard.data.DashboardDataRepository
import com.google.gson.reflect.TypeToken
import config3.VehicleConfigImpl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import recording.data.DataRecording
import recording.data.DataRecordingFile
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper
import us.tallerio.zus.download.util.FileUtil
import us.tallerio.zus.util.GsonHolder
import us.tallerio.zus.util.TimeUtils

object CsvExporter {

    // 获取CSV文件
    private fun getCsvFile(fileName: String): File {
        // An existing directory is reused, and mkdirs also creates any missing parent directories.
        val dir = File(FileUtil.getCSVPath())
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // FileOutputStream truncates an existing file, so exporting again under the same name
        // overwrites the earlier CSV.
        return File(dir, "$fileName.csv")
    }

    // csv头部数据
    private fun buildHeaders(data: DataRecordingFile): List<DataRecording> {
        val headers = java.util.ArrayList<DataRecording>()

        // The type token keeps the generic element type so Gson builds DataRecording objects. The
        // result may be null, so both uses below guard against null.
        val result: List<DataRecording>? = GsonHolder.gson.fromJson(data.defaultListJson, HeaderListTypeToken().type)

        val tiles = DashboardDataRepository.jsonToList(data.tilesDashboardListJson)

        // 加入默认的
        if (result != null && result.isNotEmpty()) {
            headers.addAll(result)
        }

        // 加入车况
        tiles.filter {
            // 过滤空View
            !it.isEmptyView
        }.forEach {
            // 默认列表中已有的不重复加入
            val exist = result?.firstOrNull { r -> r.pid == it.pid }
            // Duplicates are checked only against the default list, so a tile whose pid is already
            // there is skipped and the default entry's unit and type are used for that column.
            if (exist == null) {
                headers.add(DashboardDataRecordManager.ui2dbData(it))
            }
        }
        return headers
    }

    // 按秒写入数据行
    private fun writeRows(printer: CSVPrinter, fileWriter: BufferedWriter, headers: List<DataRecording>, data: DataRecordingFile, userConfig: VehicleConfigImpl?) {

        // The list is sorted by time, so when a pid repeats within one second, firstOrNull picks
        // the earliest sample. A null list closes the printer and returns before any row is written.
        val list = data.list?.sortedWith(TimeComparator())
        if (list == null) {
            printer.close()
            return
        }

        // Times are in milliseconds, and integer division floors them to whole seconds. For
        // example, start 10_500 and end 12_200 give seconds 10, 11 and 12, so three rows are
        // written with both ends included.
        var currentTime = data.startTime / 1000
        val endTime = data.endTime / 1000

        while (currentTime <= endTime) {
            val startTime = currentTime
            currentTime++

            val row = ArrayList<String?>()
            // 1、加时间
            row.add(TimeUtils.getDateToString(startTime * 1000))
            // 填行
            val valueRows = list.filter { it.time / 1000 == startTime }
            for (header in headers) {
                val value = valueRows.firstOrNull { it.pid == header.pid }?.value
                // An empty cell for a missing pid keeps later values under their correct header
                // columns.
                if (value == null) {
                    row.add("")
                } else {
                    // A null display value also becomes an empty cell rather than shifting the
                    // columns.
                    val realValue = DashboardDisplayHelper.getShowValue(DashboardDisplayHelper.getValueWithUnit(value, header.unitEnum, userConfig), header.pid, header.dashboardDevice, header.unitEnum, header.commandTypeEnum) ?: ""
                    row.add(realValue)
                }
            }
            printer.printRecord(*row.toTypedArray())
        }

        // Each step is tried separately so that a failure in one does not skip the others.
        // A flush failure is rethrown once the other steps have run.
        var flushError: IOException? = null
        try {
            fileWriter.flush()
        } catch (e: IOException) {
            flushError = e
        }

        try {
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            printer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        flushError?.let { throw it }

    }

    fun printCsv(name: String, data: DataRecordingFile, userConfigBO: VehicleConfigImpl?): Observable<String>
            = Observable.create<String> { emitter: ObservableEmitter<String> ->
        var openedStream: FileOutputStream? = null
        try {
            val headers = buildHeaders(data)
            val file = getCsvFile(name)
            val fileOutputStream = FileOutputStream(file)
            // The stream is kept outside the try so the catch block can close it if a later step
            // throws.
            openedStream = fileOutputStream
            val outputStreamWriter = OutputStreamWriter(fileOutputStream, "UTF-8")
            val fileWriter = BufferedWriter(outputStreamWriter)

            val strHeaders = java.util.ArrayList<String>()

            // 固定头部 -> Time(时间)
            strHeaders.add(ZusApplication.context.getString(R.string.time))

            // 车况头部
            headers.forEach {
                // If the name lookup throws, the raw pid becomes the column name. Each header
                // reads as name followed by its unit in parentheses.
                val name = try {
                    ZusApplication.context.getString(DashboardDisplayHelper.getNameResByPidAndType(it.pid, it.dashboardDevice, it.commandTypeEnum))
                } catch (e: Exception) {
                    e.printStackTrace()
                    it.pid
                }
                strHeaders.add("$name(${DashboardDisplayHelper.getStringUnit(it.unitEnum, userConfigBO)})")
            }

            // The printer writes the header record before any data row, so strHeaders must be
            // complete at this point.
            val printer = CSVPrinter(fileWriter, CSVFormat.DEFAULT.withHeader(*strHeaders.toTypedArray()))
            writeRows(printer, fileWriter, headers, data, userConfigBO)

            // Nothing is emitted once the subscriber has disposed, although the file has already
            // been written.
            if (emitter.isDisposed.not()) {
                emitter.onNext(file.absolutePath)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            try {
                openedStream?.close()
            } catch (closeError: IOException) {
                closeError.printStackTrace()
            }
            if (emitter.isDisposed.not()) {
                emitter.onError(e)
                emitter.onComplete()
            }
        }
    }

    /**
     * Sorts samples by ascending time. Because sortedWith is stable, samples with equal times keep
     * their original order.
     */
    private class TimeComparator : Comparator<DataRecording> {
        override fun compare(o1: DataRecording, o2: DataRecording): Int {
            return compareValues(o1.time, o2.time)
        }
    }

    private class HeaderListTypeToken : TypeToken<MutableList<DataRecording>>()

}
