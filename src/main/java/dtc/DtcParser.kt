/*
 * Turns raw ELM327 responses into lists of DTC strings. The text overload splits a multi-ECU
 * response into per-ECU blocks and decodes each block with Elm327Parser.dtc. The list overload
 * strips header prefixes from each line, joins the payloads, then decodes fixed 4-character
 * chunks.
 */
package dtc

import android.text.TextUtils
import us.tallerio.zus.obd.data.ble.elm327.Elm327Parser
import us.tallerio.zus.obd.data.ble.elm327.parser.EcuAddressParser

object DtcParser {

    /**
     * Matches three alphanumerics, a newline, then one alphanumeric and a colon; split removes
     * each match, leaving the text between matches.
     */
    private val ecuHeaderRegex = Regex("[a-zA-Z0-9]{3}\n[a-zA-Z0-9]:")
    fun parseDTC(data: String): List<String> {
        var ecuDataList : List<String>?
        if (ecuHeaderRegex.containsMatchIn(data)) {
            ecuDataList = ecuHeaderRegex.split(
                    carriageReturnRegex.replace(data, ""), 0)
        } else {
            ecuDataList = EcuAddressParser.parseDTCEcuAddressList(data)
        }
        // If neither the regex split nor EcuAddressParser yields blocks, the whole response is
        // decoded as one block, with whitespace and dots stripped.
        if (ecuDataList.isNullOrEmpty()) {
            return Elm327Parser.dtc(whitespaceRegex.replace(data, "").replace(".", ""))
        } else {
            val cidList = mutableListOf<String>()
            for (ecuData in ecuDataList) {
                cidList.addAll(Elm327Parser.dtc(whitespaceRegex.replace(ecuData, "").replace(".", "")))
            }
            // Removes codes repeated across blocks, keeping the first occurrence.
            return cidList.distinct()
        }
    }

    fun parseDTC(list: List<String>) : List<String>? {
        if (list.isEmpty()) {
            return null
        }
        val sb = java.lang.StringBuffer()
        val s = list[0]
        // A '0' at index 3 means the payload starts at index 9 of the first line. Otherwise the
        // payload starts at index 11, and every later line adds from index 5 on. For three lines
        // that is list[1].substring(5) plus list[2].substring(5).
        if (s.get(3) == '0') {
            sb.append(s.substring(9))
        } else {
            sb.append(s.substring(11))
            val size = list.size
            var j = 0
            if (size > 0) {
                do {
                    val next = j + 1
                    if (j != 0) {
                        sb.append(list[j].substring(5))
                    }
                    j = next
                } while (next < size)
            }
        }
        val raw = sb.toString()
        return splitDtcChunks(raw, 4)
    }

    private val whitespaceRegex : Regex = Regex("\\s")
    private val carriageReturnRegex : Regex = Regex("\r")
    // Cuts the string into fixed-length pieces and decodes each non-blank piece as a DTC
    private fun splitDtcChunks(inputString: String, length: Int): List<String> {
        // Integer division drops a trailing partial chunk: a 10-character input gives 2 chunks and
        // its last 2 characters are never decoded.
        val cidCount = inputString.length / length
        val cidList = arrayListOf<String>()

        var i = 0
        while (i < cidCount) {
            substringSafe(inputString, i * length, (i + 1) * length)?.let { dtcStr ->
                if (dtcStr.isNotBlank()) {
                    Elm327Parser.parseDtc(dtcStr).let { cid ->
                        if (!TextUtils.isEmpty(cid)) {
                            cidList.add(cid)
                        }
                    }
                }
            }
            i++
        }
        return cidList
    }

    /**
     * Returns null only when start lies past the end, and clamps end to the text length.
     */
    private fun substringSafe(text: String, start: Int, end: Int) : String? {
        if (start > text.length) {
            return null
        }
        if (end > text.length) {
            return text.substring(start, text.length)
        } else {
            return text.substring(start, end)
        }
    }
}
