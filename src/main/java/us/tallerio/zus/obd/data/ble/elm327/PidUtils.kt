/*
 * Compares PID strings with spaces ignored, so "01 0D" equals "010D"; other whitespace still
 * counts.
 */
package us.tallerio.zus.obd.data.ble.elm327

object PidUtils {
    fun containsPid(pids: Collection<String>, pid: String): Boolean {
        return pids.any { pidEquals(it, pid) }
    }

    fun pidEquals(pid1: String, pid2: String): Boolean {
        return replaceBlank(pid1) == replaceBlank(pid2)
    }

    fun replaceBlank(text: String): String {
        return if (text.contains(" ")) text.replace(" ", "") else text
    }
}
