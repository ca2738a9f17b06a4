/*
 * Appends timestamped lines to a text file in a configured directory. Each log call records the
 * current time and queues the write on a single-thread coroutine dispatcher, so writes run one at
 * a time in the order they were queued, off the caller's thread. init opens a file stamped to the
 * minute in append mode and closes the previous writer on that same thread. writeLine calls init
 * again if no writer exists. The tag goes only to recordLog, not into the file.
 */
package us.tallerio.db.zuslog

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import us.tallerio.tracker.Tracker
import us.tallerio.util.DateFormatCache

object ZusLogger {
    private const val TAG = "ZusLog"

    private const val MILEAGE_TAG = "mileage"
    const val OBD_TAG = "OBD"
    const val CHARGER_TAG = "charger"
    const val TPMS_TAG = "tpms"
    const val BT_TAG = "BT"
    private const val BC_TAG = "BC"
    const val ZUS_TAG = "ZUS"
    const val REALM_TAG = "数据库"

    /**
     * Volatile because init can replace it on the caller's thread while writeLine reads it on the
     * log thread.
     */
    @Volatile
    private var writer: BufferedWriter? = null
    private var logDirPath: String? = null
    /**
     * This one thread runs every file write and every close of a replaced writer.
     */
    private val logDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val timeFormat = DateFormatCache.getSimpleDataFormat("dd HH:mm:ss")

    fun log(msg: String) {
        log(null, msg)
    }

    fun activity(msg: String) {
        log("Activity", msg)
    }

    fun mileage(msg: String) {
        log(MILEAGE_TAG, msg)
    }

    fun bc(msg: String) {
        log(BC_TAG, msg)
    }

    fun charger(msg: String) {
        log(CHARGER_TAG, msg)
    }

    fun api(msg: String) {
    }

    fun debug(tag: String?, msg: String) {
    }

    fun sensor(msg: String) {
        log("sensor", msg)
    }

    fun skin(msg: String) {
        log("Skin", msg)
    }

    fun bt(msg: String) {
        log(BT_TAG, msg)
    }

    fun obd(msg: String) {
        log(OBD_TAG, msg)
    }

    fun tpms(msg: String) {
        log(TPMS_TAG, msg)
    }

    fun zus(msg: String) {
        log(ZUS_TAG, msg)
    }

    fun realm(msg: String) {
        log(REALM_TAG, msg)
    }

    fun service(msg: String) {
        log("SERVICE", msg)
    }

    internal fun writeLine(time: Long, msg: String) {
        // Until init has run with a non-blank path, logDirPath is null and init returns at once,
        // so the writer stays null and the line is dropped.
        if (writer == null) {
            init(logDirPath)
        }
        writer?.apply {
            try {
                // Writes day and time, a tab, then the message, for example "05 14:03:27\tmsg";
                // the explicit newline plus newLine() leaves a blank line after each entry.
                write(timeFormat.format(Date(time)) + "\t" + msg + "\n")
                newLine()
                // Flushing after every entry keeps the file current even if the process stops
                // before the writer is closed.
                flush()
            } catch (t: Throwable) {
                Tracker.logThrowable(t)
            }
        }
    }

    fun init(dirPath: String?) {
        // A null or blank path leaves the current writer and stored path unchanged.
        if (dirPath.isNullOrBlank()) return
        logDirPath = dirPath

        val dateFormat = DateFormatCache.getSimpleDataFormat("yyyy_MM_dd_HH_mm")
        // Names carry minute precision, so repeated calls within one minute append to the same
        // file.
        val file = File(dirPath, dateFormat.format(Date()) + ".txt")
        try {
            val old = writer
            writer = FileWriter(file, true).run {
                BufferedWriter(this)
            }
            if (old != null) {
                // The old writer is closed on the log thread, after the writes already queued
                // there.
                GlobalScope.launch(logDispatcher) {
                    try {
                        old.close()
                    } catch (t: Throwable) {
                        Tracker.logThrowable(t)
                    }
                }
            }
        } catch (t: Throwable) {
            Tracker.logThrowable(t)
        }
    }

    fun log(tag: String?, msg: String) {
        // The time is taken here, not on the log thread, so it records when the call was made.
        val now = System.currentTimeMillis()
        GlobalScope.launch(logDispatcher) {
            writeLine(now, msg)
        }
        recordLog(tag, msg)
    }

    private fun recordLog(tag: String?, msg: String) {
    }

    fun myLog(msg: String) {
    }
}
