/*
 * A BleClient whose members do nothing. Commands, reads, writes, callbacks and connection calls
 * have empty bodies or return a fixed negative result. Because the class is open, a subclass can
 * override only the members it actually supports and inherit inert behaviour for the rest.
 */
package us.tallerio.ble.communication.base

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import java.io.IOException
import java.util.UUID

open class NoOpBleClient : BleClient {
    override fun free() {}

    @Throws(IOException::class)
    override fun runCommand(pid: String): String {
        // An empty string, not an exception, is the answer to every pid.
        return ""
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun runCommand(obdCommand: ObdCommand) {

    }

    /**
     * False for every read and write, so callers checking the result treat each operation as not
     * performed.
     */
    override fun read(serviceUuid: UUID, characteristicUuid: UUID): Boolean {
        return false
    }

    override fun write(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray): Boolean {
        return false
    }

    override fun write(data: ByteArray) {

    }

    override fun write(serviceUuid: UUID, characteristicUuid: UUID, descriptorUuid: UUID, data: ByteArray): Boolean {
        return false
    }

    override fun notification(serviceUuid: String, characteristicUuid: String): Observable<String> {
        return Observable.empty()
    }

    /**
     * Returns null rather than an empty stream, unlike the String overload, so callers must
     * null-check.
     */
    override fun notification(serviceUuid: UUID, characteristicUuid: UUID, enable: Boolean): Observable<ByteArray>? {
        return null
    }

    override fun notification() {

    }

    override fun addBluetoothCallback(callback: BleCallback?) {

    }

    override fun removeBluetoothCallback(callback: BleCallback?) {

    }

    override fun connect() {

    }

    override fun safeConnect() {

    }

    override fun disconnect() {

    }

    /**
     * Always reports disconnected, so code that gates work on isConnected skips it.
     */
    override fun isConnected(): Boolean {
        return false
    }

}
