/*
 * Turns a VIN reply into text. A reply that already starts with 4902 has each 49020x header
 * removed. An echoed 0902 reply is instead grouped into frames by header, and the payload of the
 * lowest header is kept. The hex is then decoded pair by pair into characters, and control
 * characters are dropped.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

/**
 * Parses OBD-II mode 09 PID 02 (VIN) responses.
 */

object VinResponseParser {

    private val carriageReturnRegex = """\r""".toRegex()
    private val vinLineRegex = """^7E[0-9A-F]+""".toRegex()
    private val vinPrefixRegex = """49020.""".toRegex()

    private fun hexToAscii(hex: String): String {
        return StringBuilder().apply {
            var idx = 0
            // Walks two characters at a time; an odd trailing character is ignored.
            while (idx < hex.length - 1) {
                append(hex.substring(idx, idx + 2).toInt(16).toChar())
                idx += 2
            }
        }.toString()
    }

    private fun stripVinPrefix(data: String): String = data.replace(vinPrefixRegex, "")

    private fun extractVin(data: String) = groupVinFrames(data).let {
        if (it.isEmpty()) ""
        else it[it.keys.first()].toString()
    }

    private fun groupVinFrames(data: String): Map<String, StringBuffer> {
        val groupVinMap = linkedMapOf<String, StringBuffer>()
        if (data.length < 34 || !data.startsWith("0902")) return groupVinMap // responses shorter than 34 characters are not handled
        data.split(carriageReturnRegex).forEach { line ->
            if (line.isEmpty()) return@forEach
            // Only lines made entirely of hex digits and starting with 7E count, keyed by their
            // three-character header.
            if (!line.matches(vinLineRegex)) return@forEach
            val mapKey = line.substring(0, 3)
            val frames: StringBuffer? = groupVinMap[mapKey]
            if (frames == null || frames.isBlank()) {
                StringBuffer().also {
                    // The first frame of a header keeps everything after 4902; later frames drop
                    // their first five characters, which are the header plus the two characters
                    // after it.
                    if (line.contains("4902")) it.append(line.substringAfter("4902"))
                    else it.append(line.substring(5))
                    groupVinMap[mapKey] = it
                }
            } else {
                frames.append(line.substring(5)).also { groupVinMap[mapKey] = it }
            }
        }
        return groupVinMap.toSortedMap() // keys in ascending order
    }

    fun parse(data: String): String {
        if (data.isBlank()) return ""
        var vinHex = ""
        vinPrefixRegex.matches(data)

        if (data.startsWith("4902")) vinHex = stripVinPrefix(data)
        else vinHex = extractVin(data)
        if (vinHex.isEmpty()) return ""

        return hexToAscii(vinHex).replace("[\u0000-\u001F]".toRegex(), "") // strip control characters
    }

}
