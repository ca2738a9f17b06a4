/*
 * Receives raw ObdCommandData, ignores null or blank data, and dispatches each trimmed line by the
 * kind QBDCMD.fromData reports. DTC replies become a list of codes, VIN replies a VIN string, and
 * anything else a CommandParser from the factory, each passed to the optional listener. Exceptions
 * during dispatch are logged and swallowed, so one bad line does not escape accept.
 */
package us.tallerio.zus.obd.data.ble.qbd

import app.obd.command.ObdCommandData
import io.reactivex.functions.Consumer
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.obd.data.ble.ObdResultListener
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParserFactory
import us.tallerio.zus.obdpub.qbd.data.QBDCMD

class QbdResponseParser(private val listener: ObdResultListener?) : Consumer<ObdCommandData> {

    companion object {
        /**
         * Compared against the untrimmed line, so surrounding spaces count toward this minimum.
         */
        private const val MIN_LINE_LENGTH = 6
    }

    private val parser = CommandParserFactory()
    /**
     * Captures the word characters between the literal "#ATINFO$VIN:" and the next ";".
     */
    private val vinPattern = Regex("#ATINFO\\\$VIN:(\\w+);").toPattern()


    /**
     * Example: "xx,P0301&P0000&P0420" gives [P0301, P0420]; "P0000" is dropped for containing
     * "0000". Without a comma the whole string is split.
     */
    private fun extractPids(data: String): List<String> {
        val pids = ArrayList<String>()
        val s = data.substringAfter(",")
        if (s.isBlank()) {
            return pids
        }
        s.split("&").forEach { pid ->
            if (!pid.isBlank() && pid.length == 5 && !pid.contains("0000")) {
                //去除空PID
                pids.add(pid)
            }
        }
        return pids
    }

    private fun createParser(data: String): CommandParser = parser.createQbdCommandParser(data)

    private fun dispatchLine(pidLine: String) {
        if (pidLine.isBlank() || pidLine.length < MIN_LINE_LENGTH) {
            return
        }
        val trim = pidLine.trim()

        when (QBDCMD.fromData(trim)) {
            QBDCMD.GET_DTC -> {
                val pids = extractPids(trim)
                listener?.onParseDTCData(pids)
            }
            QBDCMD.VIN -> {
                val vin = extractVin(trim)
                listener?.onParseVinCodeData(vin)
            }
            else -> {
                // Every kind other than DTC and VIN goes through the generic factory.
                val commandParser = createParser(trim)
                listener?.onParseNormalData(commandParser)
            }
        }
    }


    /**
     * When there is no match the listener still gets called, with an empty string.
     */
    private fun extractVin(data: String): String {
        val matcher = vinPattern.matcher(data)
        if (matcher.find()) {
            val vinCode = matcher.group(1)
            if (!vinCode.isNullOrBlank()) {
                return vinCode
            }
        }
        return ""
    }

    override fun accept(t: ObdCommandData?) {
        t ?: return
        if (!t.data.isBlank()) {
            try {
                dispatchLine(t.data)
            } catch (e: Exception) {
                ZusLogger.obd("parse exception：${e.message}")
                e.printStackTrace()
            }
        }
    }
}
