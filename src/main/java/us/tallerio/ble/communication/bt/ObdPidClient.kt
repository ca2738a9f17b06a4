package us.tallerio.ble.communication.bt

import com.github.pires.obd.commands.protocol.ObdRawCommand
import java.io.InputStream
import java.io.OutputStream

/**
 * Sends one raw PID over an open socket and returns the adapter's answer; "" when there is no
 * socket.
 */
object ObdPidClient {
    fun run(input: InputStream?, output: OutputStream?, pid: String): String {
        if (input == null || output == null) return ""
        val command = ObdRawCommand(pid)
        command.run(input, output)
        return command.result ?: ""
    }
}
