package us.tallerio.zus.cam.cmd

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import us.tallerio.zus.cam.cmd.entity.VersionInfo
import us.tallerio.zus.cam.data.CamNetworkConstants

/**
 * Sends one command to the backup camera over its Wi-Fi control port and reads its answer, each
 * call on a fresh socket, on the io scheduler. A frame is 68 68, the command, the payload length
 * (low byte, high byte), the payload, then 16 16; the camera answers with a frame for the same
 * command.
 */
class CamCommandWriter {

    /** The camera's firmware and hardware versions; the answer is "firmware,hardware". */
    val info: Single<VersionInfo>
        get() = send(CMD_VERSION, ByteArray(0)).map {
            val parts = String(it, Charsets.UTF_8).split(",")
            if (parts.size == 2) VersionInfo(parts[0].trim(), parts[1].trim()) else VersionInfo.DEFAULT
        }

    /** True when the camera switched night vision as asked. */
    fun toggleNightVision(enable: Boolean): Single<Boolean> {
        return send(CMD_NIGHT_VISION, byteArrayOf(if (enable) 1 else 0)).map { isOk(it) }
    }

    /** Gives the camera a new Wi-Fi name and password, sent as "ssid\npassword". */
    fun setWifi(ssid: String, password: String): Single<Boolean> {
        return send(CMD_WIFI, "$ssid\n$password".toByteArray(Charsets.UTF_8)).map { isOk(it) }
    }

    private fun isOk(answer: ByteArray) = answer.isNotEmpty() && answer[0].toInt() == 0

    private fun send(cmd: Int, payload: ByteArray): Single<ByteArray> {
        return Single.fromCallable {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(host, port), TIMEOUT_MILLIS)
                socket.soTimeout = TIMEOUT_MILLIS
                socket.getOutputStream().write(frame(cmd, payload))
                socket.getOutputStream().flush()
                readAnswer(DataInputStream(socket.getInputStream()), cmd)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun frame(cmd: Int, payload: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0x68)
        out.write(0x68)
        out.write(cmd)
        out.write(payload.size % 256)
        out.write(payload.size / 256)
        out.write(payload)
        out.write(0x16)
        out.write(0x16)
        return out.toByteArray()
    }

    private fun readAnswer(input: DataInputStream, cmd: Int): ByteArray {
        if (input.readUnsignedByte() != 0x68 || input.readUnsignedByte() != 0x68 || input.readUnsignedByte() != cmd) {
            throw IOException("Unexpected answer to command $cmd")
        }
        val length = input.readUnsignedByte() + input.readUnsignedByte() * 256
        val payload = ByteArray(length)
        input.readFully(payload)
        if (input.readUnsignedByte() != 0x16 || input.readUnsignedByte() != 0x16) {
            throw IOException("Unterminated answer to command $cmd")
        }
        return payload
    }

    companion object {
        private const val CMD_VERSION = 0x01
        private const val CMD_NIGHT_VISION = 0x02
        private const val CMD_WIFI = 0x03
        private const val TIMEOUT_MILLIS = 5000

        /** Where the camera listens; a setting may point it elsewhere. */
        @JvmStatic
        var host: String = CamNetworkConstants.DEVICE_IP

        @JvmStatic
        var port: Int = CamNetworkConstants.PRIMARY_PORT

        /** Where the camera streams its picture; a setting may point it elsewhere. */
        @JvmStatic
        var streamHost: String = CamNetworkConstants.DEVICE_IPV6

        @JvmStatic
        var streamPort: Int = CamNetworkConstants.SECONDARY_PORT
    }
}
