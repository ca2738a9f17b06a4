/*
 * Data class recording whether initialization for a PID succeeded, plus a message.
 */
package app.obd.command

data class ObdInitResult(val succeed: Boolean, val pid: String, val msg: String) {
    override fun toString(): String {
        return "OBDInitResult(succeed=$succeed, pid='$pid', msg='$msg')"
    }
}
