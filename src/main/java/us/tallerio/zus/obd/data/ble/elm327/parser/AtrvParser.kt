/*
 * Removes all whitespace from a raw reply and returns the text from the first ATRV onward. It
 * returns null when the cleaned text is shorter than six characters or has no ATRV.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

object AtrvParser {
    private val WHITESPACE_REGEX = "\\s".toRegex()

    fun parseATRV(result: String): String? {
        val resultData = result.replace(" ", "")
        val data = resultData.replace(WHITESPACE_REGEX, "")

        if (data.length >= 6 && data.contains("ATRV")) {
            val startStringIndex = data.indexOf("ATRV")
            if (startStringIndex == -1) {
                return null
            }
            return data.substring(startStringIndex)
        }
        return null
    }
}
