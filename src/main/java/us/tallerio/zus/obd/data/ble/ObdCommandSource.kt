/*
 * Defines an OBD link: two command pools, sending a command by pid that may throw IOException, and
 * a stream of received text.
 */
package us.tallerio.zus.obd.data.ble

import io.reactivex.Observable
import java.io.IOException

interface ObdCommandSource {
    fun getCommandPool(): List<String>

    fun getPriorityCommandsPool(): MutableList<String>

    @Throws(IOException::class)
    fun sendCommand(pid: String)

    fun subscribeBleData(): Observable<String>?
}
