package app.xml

/**
 * Reads the device status reply, a run of "<Cmd>2003</Cmd><Status>1</Status>" pairs, into each
 * setting's command and its current value.
 */
object StatusMapParser {

    @JvmStatic
    fun getResult(result: String?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        var cmd: String? = null
        for ((tag, text) in leafElements(result)) {
            if (tag.equals("Cmd", true)) {
                cmd = text
            } else if (tag.equals("Status", true) && cmd != null) {
                map[cmd] = text
                cmd = null
            }
        }
        return map
    }
}
