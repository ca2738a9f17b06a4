/*
 * Pairs an OBD PID with its raw data string, with a readable toString.
 */
package app.obd.command

class ObdCommandData(val pid: String, val data: String) {
    override fun toString(): String {
        return "OBDCommandData(pid='$pid', data='$data')"
    }
}
