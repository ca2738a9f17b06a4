/*
 * Splits an adapter response on carriage returns and keeps only the lines that contain a reply
 * marker, "41" or "43", anywhere in the line.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

import us.tallerio.db.zuslog.ZusLogger

object EcuAddressParser {

    private val carriageReturnRegex = """\r""".toRegex()

    fun getMinEcuAddressIndex(data: String): Int {
        val ecuAddrList = parse41EcuAddressList(data)
        // Lines compare as strings, so this finds the position of the lexicographically smallest
        // line; an empty list finds no "0" and falls back to index 0.
        val minValue = if (ecuAddrList.isEmpty()) "0" else ecuAddrList.min()
        return ecuAddrList.indexOf(minValue).let { if (it == -1) 0 else it }
            .also { ZusLogger.obd("解析到ecu address=$it") }
    }

    fun parse41EcuAddressList(data: String): MutableList<String> {
        return data.split(carriageReturnRegex).toMutableList().apply {
            removeAll { it.isEmpty() || it.isNotEmpty() && !it.contains("41") }
        }
    }

    fun parseDTCEcuAddressList(data: String): MutableList<String> {
        return data.split(carriageReturnRegex).toMutableList().apply {
            removeAll { it.isEmpty() || it.isNotEmpty() && !it.contains("43") }
        }
    }

}
