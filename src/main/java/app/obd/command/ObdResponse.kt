/*
 * Generic holder pairing a PID with data of any type T.
 */
package app.obd.command

class ObdResponse<T>(val pid: String, val data: T) {
    override fun toString(): String {
        return "pid='$pid', data=$data)"
    }
}
