package app.xml

import app.response.VersionInfo

/**
 * Reads the device clock reply, whose value is "yyyy-MM-dd HH:mm:ss": the date goes to name and the
 * time to version, so VersionInfo.getValue gives the whole text back. A failed command or a value
 * without a space leaves both empty.
 */
object DateTimeParser {

    @JvmStatic
    fun getResult(result: String?): VersionInfo {
        val info = VersionInfo()
        val reply = CmdValueParser.getResult(result)
        val parts = reply.getValue().orEmpty().trim().split(" ", limit = 2)
        if (parts.size == 2) {
            info.name = parts[0]
            info.version = parts[1].trim()
        }
        return info
    }
}
