/*
 * Turns packets from a tire-pressure BLE device into SingleTireDO entries in a caller-supplied
 * SparseArray keyed by tire index, and runs the study-mode exchange. parse sends 8- and 12-byte
 * packets to tire decoding and every other packet both to rawBytesSubject and to sensor-ID
 * parsing. studyMode writes a study command when subscribed, waits on rawBytesSubject for the
 * matching reply, then requests sensor IDs and waits on sensorIdSubject for the same tire. Because
 * both waits rely on those subjects, studyMode only completes while incoming notifications keep
 * being passed to parse. Sensor IDs are cached per tire index so a study result can pair the old
 * ID with the new one.
 */
package us.tallerio.zus.dashboard.tpms

import android.util.SparseArray
import androidx.annotation.StringRes
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.zus.R
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.util.TireDataCodec

class TireSensorParser {
    private val sensorIdHeader = byteArrayOf()
    private val studyHeader = byteArrayOf()
    /**
     * A PublishSubject only reaches current subscribers, so replies that arrive before studyMode
     * subscribes are not seen; toSerialized keeps emissions from several threads from overlapping.
     */
    private val rawBytesSubject: Subject<ByteArray> = PublishSubject.create<ByteArray>().toSerialized()
    private val sensorIdSubject: Subject<Pair<Int, String>> = PublishSubject.create<Pair<Int, String>>().toSerialized()
    /**
     * Keyed by tire index, not sensor index; filled only by parseSensorId.
     */
    private val sensorNameCache: Lazy<SparseArray<String>> = lazy { SparseArray<String>(4) }

    /**
     * Only writes the request; the reply comes back later through parse and parseSensorId.
     */
    fun getSensorID(bleDevice: BleClient) {
        writeSettings(bleDevice, byteArrayOf())
    }


    /**
     * Six-byte study replies take the else branch, which is how they reach rawBytesSubject.
     */
    fun parse(bytes: ByteArray, tireMap: SparseArray<SingleTireDO>) {
        if (bytes.size == 8 || bytes.size == 12) {
            parseTirePacket(bytes, tireMap)
        } else {
            rawBytesSubject.onNext(bytes)
            parseSensorId(bytes, tireMap)
        }
    }

    /**
     * preSensorId is read when studyMode is called, not when it is subscribed, and is "--" if no
     * ID has been seen for that tire. The command is written in doOnSubscribe so the filter is
     * already listening when the reply arrives. The 10-second timeout covers both waits, and
     * success and failure both end by writing the empty settings packet. The result is (previous
     * ID, new ID).
     */
    fun studyMode(index: Int, bleDevice: BleClient): Single<Pair<String, String>> {
        val preSensorId = getSensorNameCache().get(index) ?: "--"
        return rawBytesSubject
                .doOnSubscribe {
                    writeStudyCommand(bleDevice, index, it)
                }
                .filter { isMatchingStudyReply(it, index) }
                .firstOrError()
                .flatMap { requestSensorId(bleDevice, index, it) }
                .timeout(10, TimeUnit.SECONDS)
                .doOnError { onStudyError(bleDevice, it) }
                .map { mapStudyResult(bleDevice, preSensorId, it) }

    }

    /**
     * In a 12-byte packet, sensor n uses the 3 bytes at offset 3n, so sensor 2 at offset 6 updates
     * tire index 3. An existing tire is updated in place; a missing one starts as an empty tire.
     */
    private fun parseTirePacket(bytes: ByteArray, tireMap: SparseArray<SingleTireDO>) {
        if (bytes.size == 12) {
            // An all-zero 12-byte packet is dropped, leaving the current tire values as they are.
            if (isAllZero(bytes)) {
                return
            }
            var sensorIndex = 0
            var offset = 0
            while (sensorIndex < 4) {
                val tireDoIndex = SensorIndexMapper.sensorToTireDoIndex(sensorIndex)
                val singleTireDO = tireMap.get(tireDoIndex, createEmptyTire(tireDoIndex))
                TireDataCodec.TireFrameParser.updateSingleTire(singleTireDO, bytes, offset)
                tireMap.put(tireDoIndex, singleTireDO)
                sensorIndex++
                offset += 3
            }
        } else if (bytes.size == 8) {
            // A null from convert drops the packet; otherwise the tire is stored under the index
            // it carries.
            val singleTireDO = TireDataCodec.TireFrameParser.convert(bytes) ?: return
            tireMap.put(singleTireDO.index, singleTireDO)
        }
    }

    /**
     * Only 7-byte packets with the header are handled. Byte 3 is a 1-based sensor number, so a
     * value of 3 gives sensor index 2 and tire index 3. The ID goes to the cache and to any
     * existing tire, then out to sensorIdSubject, where requestSensorId is waiting.
     */
    private fun parseSensorId(bytes: ByteArray, tireMap: SparseArray<SingleTireDO>) {
        if (bytes.size == 7 && bytes.startsWith(sensorIdHeader)) {
            val sensorIndex = (bytes[3] - 1)
            val sensorID = String.format("", bytes[4], bytes[5])
            val tireDoIndex = SensorIndexMapper.sensorToTireDoIndex(sensorIndex)
            getSensorNameCache().put(tireDoIndex, sensorID)
            tireMap.get(tireDoIndex)?.sensorId = sensorID
            sensorIdSubject.onNext(tireDoIndex to sensorID)
        }
    }

    private fun sendEmptySettings(bleDevice: BleClient) {
        writeSettings(bleDevice, byteArrayOf())
    }

    /**
     * ORs every byte together, so the result is zero only when each byte is zero; an empty array
     * also counts as all zero.
     */
    private fun isAllZero(value: ByteArray): Boolean {
        var orResult = 0
        for (byte: Byte in value) {
            orResult = orResult or byte.toInt()
        }
        return orResult == 0
    }

    private fun getSensorNameCache(): SparseArray<String> {
        return sensorNameCache.value
    }

    private fun createEmptyTire(index: Int): SingleTireDO {
        return SingleTireDO(index, 0f, 0f, false, false, false)
    }

    /**
     * Byte 4 is read as (b / 0x10) * 2 + b % 2. For 0x11 that is 1 * 2 + 1 = 3, which is sensor
     * index 3 and tire index 2. For 0x10 it is 2, giving tire index 3. Both match the index bytes
     * StudyModeTireData gives for ordinals 2 and 3.
     */
    private fun isMatchingStudyReply(bytes: ByteArray, index: Int): Boolean {
        return bytes.size == 6
                && bytes.startsWith(studyHeader)
                && SensorIndexMapper.tireDoToSensorIndex(index) == (bytes[4] / 0x10 * 0x02 + (bytes[4] % 0x02))
    }

    private fun writeStudyCommand(bleDevice: BleClient, index: Int, disposable: Disposable) {
        writeSettings(bleDevice, buildStudyCommand(index))
    }

    /**
     * The last two bytes come from the StudyModeTireData entry at that ordinal. An index outside
     * 0..3 writes zeros in their place.
     */
    private fun buildStudyCommand(index: Int): ByteArray {
        val tireData = StudyModeTireData.values().getOrNull(index)
        return byteArrayOf(0x55, 0xAA.toByte(), 0x06, 0x01, tireData?.index ?: 0, tireData?.number
                ?: 0)
    }

    private fun matchesTireIndex(index: Int, sensor: Pair<Int, String>): Boolean {
        return sensor.first == index
    }

    /**
     * Other tires' sensor IDs are ignored; the Single succeeds with the first ID reported for this
     * tire index.
     */
    private fun requestSensorId(bleDevice: BleClient, index: Int, it: ByteArray): Single<Pair<Int, String>> {
        getSensorID(bleDevice)
        return sensorIdSubject.filter { matchesTireIndex(index, it) }
                .firstOrError()
    }

    /**
     * doOnError only observes the error, so the caller still receives it, including a
     * TimeoutException.
     */
    private fun onStudyError(bleDevice: BleClient, e: Throwable) {
        sendEmptySettings(bleDevice)
    }

    private fun mapStudyResult(bleDevice: BleClient, preSensorId: String, sensor: Pair<Int, String>): Pair<String, String> {
        sendEmptySettings(bleDevice)
        return preSensorId to sensor.second
    }

    /**
     * When the device is disconnected, nothing is written and no error is raised, so a waiting
     * studyMode ends only by timeout.
     */
    private fun writeSettings(bleDevice: BleClient, bytes: ByteArray) {
        if (bleDevice.isConnected()) {
            bleDevice.write(BleUuids.TALLERIO_DATA_TRANSFER_SERVICE, BleUuids.TALLERIO_DATA_SETTINGS_CH, bytes)
        }
    }

    /**
     * A prefix longer than the array never matches.
     */
    private fun ByteArray.startsWith(prefix: ByteArray): Boolean {
        if (prefix.size > this.size) {
            return false
        }
        for (bytesIndex in prefix.indices) {
            val prefixByte = prefix[bytesIndex]
            val byte = this[bytesIndex]
            if (prefixByte != byte) {
                return false
            }
        }
        return true
    }


    private fun bytesToHex(bytes: ByteArray): String {
        return try {
            bytes.joinToString("") { String.format("", it) }
        } catch (t: Throwable) {
            ""
        }
    }


    companion object SensorIndexMapper {

        // 0,1,2,3 左前，右前，左后，右后
        // 2，3 为TPMS字节流 右下标的mapping
        // sensorIndex:
        // ↑
        // 0 1
        // 2 3
        // TireDoIndex
        // ↑
        // 0 1
        // 3 2
        fun sensorToTireDoIndex(sensorIndex: Int): Int {
            return when (sensorIndex) {
                2 -> 3
                3 -> 2
                else -> sensorIndex
            }
        }

        /**
         * Swaps 2 and 3 just like sensorToTireDoIndex; the swap undoes itself, so each function
         * reverses the other.
         */
        fun tireDoToSensorIndex(tireDoIndex: Int): Int {
            return when (tireDoIndex) {
                2 -> 3
                3 -> 2
                else -> tireDoIndex
            }
        }

        // string主要是left_front,//"左前"，right_front//"右前"，left_rear//"左后",right_rear//"右后"
        @StringRes
        fun getTitleRes(index: Int): Int {
            // Takes a tire index, where 2 is the right rear and 3 the left rear; any other value
            // falls back to the left-front title.
            return when (index) {
                0 -> R.string.tire_left_front
                1 -> R.string.tire_right_front
                2 -> R.string.tire_right_rear
                3 -> R.string.tire_left_rear
                else -> R.string.tire_left_front
            }
        }
    }


}
