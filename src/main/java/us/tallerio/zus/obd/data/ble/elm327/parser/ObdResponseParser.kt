/*
 * Consumes raw command replies as an RxJava Consumer and routes each one to a callback on
 * ObdResultListener. accept drops null or blank data and logs any exception. parseByPid handles
 * 03, 0902 and ATRV directly and sends mode 01 PIDs to dispatchByMode. Everything else goes
 * through as other-mode data with whitespace removed. dispatchByMode splits mode 01 replies into
 * supported-PID bitmaps and normal readings, and the factory builds a CommandParser for each
 * normal reading. With a null listener, replies are still parsed but the results are dropped.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

import app.obd.command.ObdCommandData
import app.obd.command.ObdResponse
import dtc.DtcParser
import io.reactivex.functions.Consumer
import java.util.regex.Pattern
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.obd.data.ble.ObdResultListener
import us.tallerio.zus.obd.data.ble.elm327.ObdCommandObservable
import us.tallerio.zus.obd.data.ble.elm327.PidUtils

class ObdResponseParser(private val onResult: ObdResultListener?) : Consumer<ObdCommandData> {

    private val commandParserFactory = CommandParserFactory()
    private val cleanupRegex = "[\\.\n*]".toRegex()
    private val whitespaceRegex = "\\s".toRegex()

    /**
     * Reads two hex digits per character and drops a trailing odd digit, so "4142" gives "AB". Any
     * non-hex pair returns the input unchanged.
     */
    private fun hexToAscii(hexStr: String): String {
        val output = StringBuilder()
        try {
            var i = 0
            while (i < hexStr.length - 1) {
                val hexPair = hexStr.substring(i, i + 2)
                output.append(Integer.parseInt(hexPair, 16).toChar())
                i += 2
            }
            return output.toString()
        } catch (e: Exception) {
            return hexStr
        }
    }

    /**
     * Uses the reply at DEFUALT_ECT_ADDRESS_MIN_INDEX when the list is long enough, otherwise the
     * first reply; with index 1 and one reply, reply 0 is used.
     */
    private fun selectEcuAddress(data: String): String {
        val result41list = EcuAddressParser.parse41EcuAddressList(data)
        return if (ObdCommandObservable.DEFUALT_ECT_ADDRESS_MIN_INDEX >= 0
            && result41list.size >= ObdCommandObservable.DEFUALT_ECT_ADDRESS_MIN_INDEX + 1
        ) {
            result41list[ObdCommandObservable.DEFUALT_ECT_ADDRESS_MIN_INDEX]
        } else {
            result41list[0]
        }
    }

    private fun parseDtcResponse(data: String): ObdResponse<List<String>>? {
        val addressList = EcuAddressParser.parse41EcuAddressList(data.replace(cleanupRegex, ""))
        val dtcList = DtcParser.parseDTC(addressList)
        if (dtcList != null && dtcList.isNotEmpty()) {
            return ObdResponse("03", dtcList)
        }
        return null
    }

    private fun dispatchByMode(pid: String, _data: String) {
        var data = _data

        if (data.contains(".")) {
            data = data.replace(".", "")
        }
        // These prefixes answer the supported-PID requests, spaced 0x20 apart, and carry bitmaps;
        // any other 41 reply is a normal reading.
        if (data.startsWith("4100")
            || data.startsWith("4120")
            || data.startsWith("4140")
            || data.startsWith("4160")
            || data.startsWith("4180")
            || data.startsWith("41A0")
        ) {
            val obdResponse = parseSupportData(data)
            if (obdResponse != null) {
                onResult?.onParseSupportData(obdResponse)
            }
        } else if (data.startsWith("41")) {
            val normalResponse = parseNormalData(data)
            if (normalResponse != null) {
                onResult?.onParseNormalData(normalResponse.data)
            }
        }

        // A 4100 reply is delivered twice: as support data above, and raw here.
        if (data.startsWith("4100")) {
            onResult?.onParseOtherMode(pid, data.replace(whitespaceRegex, ""))
        }
    }

    private fun parseNormalData(data: String): ObdResponse<CommandParser>? {
        if (data.isBlank()) {
            return null
        }
        val result41String = selectEcuAddress(data)

        // Six characters is the minimum for mode, PID and one data byte.
        return if (result41String.length < 6) {
            null
        } else {
            val pid = result41String.substring(2, 4)
            val commandParser = commandParserFactory.createCommandParser(result41String)
            ObdResponse(pid, commandParser)
        }
    }

    private fun parseByPid(pid: String, _data: String) {
        var data = _data.trim()

        // Only the three-dot sequence is removed here; single dots are handled later by each
        // branch.
        data = if (data.contains("...")) {
            data.replace("...", "")
        } else {
            data
        }

        // The switch matches the pid after replaceBlank, while the startsWith check below uses the
        // raw pid.
        when (PidUtils.replaceBlank(pid)) {
            "03" -> {
                val dtcList = DtcParser.parseDTC(data)
                onResult?.onParseDTCData(dtcList)
                // Each DTC reply is also logged as a tracking event with the raw reply, the parsed
                // codes and the current protocol.
                ModuleEvent("safety_scan_result_with_dtc_codes")
                        .put("data", _data)
                        .put("code", dtcList.toString())
                        .put("obd_protocol", ObdDataManager.ecuProtocolCode)
                    .log()

                return
            }
            "0902" -> {
                onResult?.onParseVinCodeData(parseVinCode(data.replace(".", "")))
                return
            }
            "ATRV" -> {
                // The pid is prepended so that the factory reads its key from the joined text.
                val obdResponse = commandParserFactory.createCommandParser(pid + data)
                onResult?.onParseNormalData(obdResponse)
                return
            }
        }

        if (pid.startsWith("01")) {
            dispatchByMode(pid, data)
        } else {
            // Other modes receive the original, untrimmed reply, including any dots, with only
            // whitespace removed.
            onResult?.onParseOtherMode(pid, _data.replace(whitespaceRegex, ""))
        }
    }

    private fun parseSupportData(data: String): ObdResponse<HashMap<String, Boolean>>? {
        if (data.isBlank()) {
            return null
        }
        val pid = data.substring(2, 4)
        val result41list = EcuAddressParser.parse41EcuAddressList(data)
        if (result41list.isEmpty()) {
            return null
        }
        // All ECU replies are concatenated before the bitmap is decoded.
        val sBuffer = StringBuffer().apply {
            for (resultList in result41list) {
                append(resultList)
            }
        }
        val result41String = sBuffer.toString()

        val supportPIDs: HashMap<String, Boolean> = SupportedPidParser.parse(result41String, pid)
        return ObdResponse(pid, supportPIDs)
    }

    private fun parseVinCode(result: String): String {
        val data = result.replace(whitespaceRegex, "")
        var resultTemp = data
        // Text with ':' is treated as multi-frame: each character followed by ':' is removed and
        // the first nine characters are skipped. If the decoded rest has any character that is not
        // a letter, digit or space, it falls back to the full text minus "0:49" and frame labels.
        // Single-frame text loses "49020" plus the next character.
        resultTemp = if (resultTemp.contains(":")) {
            resultTemp = resultTemp.replace(".:".toRegex(), "")
            resultTemp = resultTemp.substring(9)

            val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(hexToAscii(resultTemp))
            if (matcher.find()) {
                resultTemp = data.replace("0:49".toRegex(), "")
                resultTemp.replace(".:".toRegex(), "")
            } else {
                resultTemp
            }
        } else {
            resultTemp.replace("49020.".toRegex(), "")
        }

        // Control characters 0–31 left by padding bytes are stripped after decoding.
        return hexToAscii(resultTemp).replace("[\u0000-\u001f]".toRegex(), "")
    }

    /**
     * Parse failures are caught and logged here, so a malformed reply does not propagate out of
     * the consumer.
     */
    override fun accept(obdCommandData: ObdCommandData?) {
        if (obdCommandData != null && !obdCommandData.data.isBlank()) {
            try {
                parseByPid(obdCommandData.pid, obdCommandData.data)
            } catch (e: Exception) {
                ZusLogger.obd("parse exception：" + e.message)
                e.printStackTrace()
            }
        }
    }
}
