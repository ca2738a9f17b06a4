/*
 * Decodes raw OBD-II mode 01 replies into numbers. A through E read successive data bytes from a
 * space-free hex reply, and the parse functions apply each PID's scaling to them. parseRV instead
 * pulls a decimal voltage out of an AT RV reply.
 */
package us.tallerio.zus.obd.data.ble.elm327

object ObdValueParser {

    private val decimalRegex = Regex("""\d+\.\d+""")
    const val rpmPid = "0C"
    const val speedPid = "0D"
    const val coolantPid = "05"
    const val throttlePid = "11"
    const val loadPid = "04"

    val regex: Regex
        get() = decimalRegex

    /** Data bytes A..E of a response follow the 4-char mode/PID echo, two hex chars each. */
    fun A(result: String): Int {
        // A reply that is too short or not hex gives 0, which cannot be told apart from a real
        // zero byte. The indices assume spaces are already removed, as in "410D3C", where A is
        // 0x3C = 60.
        return if (result.length >= 6) {
            val dataByte = result.substring(4, 6)
            try {
                dataByte.toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun B(result: String): Int {
        return if (result.length >= 8) {
            val dataByte = result.substring(6, 8)
            try {
                dataByte.toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun C(result: String): Int {
        return if (result.length >= 10) {
            val dataByte = result.substring(8, 10)
            try {
                dataByte.toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun D(result: String): Int {
        return if (result.length >= 12) {
            val dataByte = result.substring(10, 12)
            return try {
                dataByte.toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun E(result: String): Int {
        return if (result.length >= 14) {
            val dataByte = result.substring(12, 14)
            return try {
                dataByte.toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun parseRV(result: String): Float? {
        val resultStr = result.replace(" ", "")
        // Only the first decimal number counts: "12.6V" gives 12.6, while an integer-only "12V"
        // has no match and returns null.
        val matchResult = decimalRegex.find(resultStr)
        return matchResult?.value?.toFloatOrNull()
    }

    fun parseRpm(result: String): Int {
        val dataByte1 = A(result)
        val dataByte2 = B(result)
        // Two-byte value in quarter revolutions: "410C1AF8" gives (26 * 256 + 248) / 4 = 1726 rpm.
        return (dataByte1 * 256 + dataByte2) / 4
    }

    fun parseSpeed(result: String): Int {
        return A(result)
    }

    fun parseTurbo(result: String): Int {
        return A(result)
    }

    fun parseLoad(result: String): Float {
        // Scales 0..255 to percent: 255 gives 100, and 128 gives about 50.2.
        return A(result) / 2.55f
    }

    fun parseEngineCoolantTemperature(result: String): Int {
        // Offset of 40 degrees: A = 123 gives 83.
        return A(result) - 40
    }
}
