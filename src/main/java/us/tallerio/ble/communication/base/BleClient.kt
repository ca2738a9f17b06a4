/*
 * Contract for a Bluetooth link to a device. It covers OBD command execution, reads and writes
 * addressed by service, characteristic and descriptor UUID, notification streams, callback
 * registration and connection control. NoOpBleClient implements every member as an inert stub.
 */
package us.tallerio.ble.communication.base

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import java.io.IOException
import java.util.UUID

interface BleClient {
    @Throws(IOException::class)
    fun runCommand(pid: String): String

    // TODO Should we return string here ?
    @Throws(IOException::class, InterruptedException::class)
    fun runCommand(obdCommand: ObdCommand)
    fun read(serviceUuid: UUID, characteristicUuid: UUID): Boolean
    fun write(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray): Boolean
    fun write(data: ByteArray)
    fun write(serviceUuid: UUID, characteristicUuid: UUID, descriptorUuid: UUID, data: ByteArray): Boolean
    fun notification(serviceUuid: String, characteristicUuid: String): Observable<String>
    /**
     * Nullable, unlike the String-keyed overload, so callers must handle a null stream.
     */
    fun notification(serviceUuid: UUID, characteristicUuid: UUID, enable: Boolean): Observable<ByteArray>?
    fun notification()

    fun free()


    fun addBluetoothCallback(callback: BleCallback?)

    fun removeBluetoothCallback(callback: BleCallback?)

    fun connect()

    fun safeConnect()

    fun disconnect()

    fun isConnected(): Boolean
}
