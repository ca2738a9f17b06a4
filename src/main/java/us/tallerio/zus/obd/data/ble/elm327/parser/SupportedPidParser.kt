/*
 * Decodes a supported-PIDs reply into a map from two-digit uppercase hex PID to a support flag.
 * parse works out the first covered PID from the requested one and cuts the reply into chunks at
 * each "41"+pid header. decodeSupportBitmap turns each chunk's four data bytes into 32 flags, most
 * significant bit first. The chunks are merged so that a PID counts as supported if any chunk sets
 * its bit; if no chunk can be decoded, all 32 PIDs are false.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

object SupportedPidParser {

    /**
     * Each parseDataByte reads one hex pair after the four-character "41xx" header, here
     * characters 4–5; short or non-hex input yields 0.
     */
    private fun parseDataByte1(result: String): Int =
        if (result.length >= 6) {
            try { result.substring(4, 6).toInt(16) } catch (e: Exception) { 0 }
        } else 0

    private fun parseDataByte2(result: String): Int =
        if (result.length >= 8) {
            try { result.substring(6, 8).toInt(16) } catch (e: Exception) { 0 }
        } else 0

    private fun parseDataByte3(result: String): Int =
        if (result.length >= 10) {
            try { result.substring(8, 10).toInt(16) } catch (e: Exception) { 0 }
        } else 0

    private fun parseDataByte4(result: String): Int =
        if (result.length >= 12) {
            try { result.substring(10, 12).toInt(16) } catch (e: Exception) { 0 }
        } else 0

    @Suppress("unused")
    private fun parseDataByte5(result: String): Int =
        if (result.length >= 14) {
            try { result.substring(12, 14).toInt(16) } catch (e: Exception) { 0 }
        } else 0

    private fun decodeSupportBitmap(result: String, hexStartIndex: String): HashMap<String, Boolean> {
        val bitmap = HashMap<String, Boolean>()
        // Twelve characters are the header plus four data bytes; anything shorter gives an empty
        // map, which parse discards.
        if (result.isEmpty() || result.length < 12) return bitmap
        val bitBuilder = StringBuffer()
        var convertedBin = toPaddedBinaryString(parseDataByte1(result))
        bitBuilder.append(if (convertedBin.isNotEmpty() && convertedBin.length == 8) convertedBin else "00000000")

        convertedBin = toPaddedBinaryString(parseDataByte2(result))
        bitBuilder.append(if (convertedBin.isNotEmpty() && convertedBin.length == 8) convertedBin else "00000000")

        convertedBin = toPaddedBinaryString(parseDataByte3(result))
        bitBuilder.append(if (convertedBin.isNotEmpty() && convertedBin.length == 8) convertedBin else "00000000")

        convertedBin = toPaddedBinaryString(parseDataByte4(result))
        bitBuilder.append(if (convertedBin.isNotEmpty() && convertedBin.length == 8) convertedBin else "00000000")

        val bitsString = bitBuilder.toString()
        val charArray = bitsString.toCharArray()
        // Bit i maps to PID start+i-1: with start 01 and first byte BE (10111110), PIDs 01 and
        // 03–07 are true, while 02 and 08 are false.
        for (i in 1..charArray.size) {
            val element = charArray[i - 1].toString()
            val pid = String.format("%02x", hexStartIndex.toInt(16) + i - 1).uppercase()
            if (element == "1") bitmap[pid] = true
            else bitmap[pid] = false
        }

        return bitmap
    }

    private fun toPaddedBinaryString(hex: Int): String =
        try {
            // Reads the binary digits as a decimal number so that %08d can zero-pad them, e.g. 5
            // gives 101 and then 00000101.
            String.format("%08d", Integer.toBinaryString(hex).toInt())
        } catch (nfe: NumberFormatException) {
            ""
        }

    fun parse(result: String, pid: String): HashMap<String, Boolean> {
        val bitmap = HashMap<String, Boolean>()
        if (pid.length != 2) { return bitmap }
        val hexStartIndex = (pid.toInt(16) + 1).let {
            String.format("%02x", it).uppercase()
        }

        val resList = arrayListOf<HashMap<String, Boolean>>()
        if (result.length < 18) {
            val bitmapTemp = decodeSupportBitmap(result, hexStartIndex)
            if (bitmapTemp.isNotEmpty()) resList.add(bitmapTemp)
        } else {
            // Recovers the requested PID, e.g. 00 from start 01, and puts the header back in front
            // of each split piece so the data bytes sit at characters 4–11 again.
            val emptyPid = String.format("%02x", hexStartIndex.toInt(16) - 1).uppercase()
            val mode1Pid = "41$emptyPid"
            result.split(mode1Pid).forEach {
                if (it.isBlank()) return@forEach
                val bitmapTemp = decodeSupportBitmap(mode1Pid + it, hexStartIndex)
                if (bitmapTemp.isNotEmpty()) resList.add(bitmapTemp)
            }
        }

        if (resList.isEmpty()) {
            for (i in 1..32) {
                val pidTemp = String.format("%02x", hexStartIndex.toInt(16) + i - 1).uppercase()
                bitmap[pidTemp] = false
            }
        } else {
            // All chunks share the same 32 keys because each is built from the same start; the
            // labelled run stops scanning once one chunk marks the key true.
            resList[0].keys.forEach { key ->
                bitmap[key] = false // init default value
                run breaker@{
                    resList.forEachIndexed { index, map ->
                        if (map[key] == true) {
                            bitmap[key] = true
                            return@breaker
                        }
                    }
                }
            }
        }

        return bitmap
    }
}
