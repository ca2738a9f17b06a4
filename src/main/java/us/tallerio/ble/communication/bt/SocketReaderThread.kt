package us.tallerio.ble.communication.bt

import android.bluetooth.BluetoothSocket
import java.io.BufferedReader
import java.io.IOException
import timber.log.Timber
import us.tallerio.ble.communication.ble.BleCallbackManager

/**
 * Reads newline-terminated text from the socket and forwards each line.
 */
class SocketReaderThread (val socket: BluetoothSocket, private val mCallbackWrapper: BleCallbackManager) : Thread() {
    private var running = false

    private val outputStream = socket.outputStream
    private val inputStream = socket.inputStream

    override fun run() {
        super.run()
        running = true
        val reader: BufferedReader

        Timber.d("nbt data thread start")

        reader = inputStream.bufferedReader()
        var line = try {
            reader.readLine()
        } catch (e: IOException) {
            Timber.e("$e")
            null
        }

        // Ends on end of stream or a read error; stopThread takes effect only after the blocking readLine returns.
        while (running && line != null) {
            try {
                Timber.v("nbt data --- $line")
                mCallbackWrapper.onNotify(line)
                line = reader.readLine()
            } catch (e: InterruptedException) {
                // Restores the interrupt flag so callers can still see it.
                Thread.currentThread().interrupt()

            } catch (e: IOException) {
                Timber.e("$e")
                line = null
            } catch (e: Exception) {
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                }

                Timber.e("$e")
            }
        }

        Timber.d("nbt data thread end")

    }

    fun stopThread() {
        running = false
    }

    /**
     * Write failures are only logged, never rethrown.
     */
    fun write(data: ByteArray) {
        try {
            outputStream.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
