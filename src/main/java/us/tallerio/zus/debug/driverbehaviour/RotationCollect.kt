/*
 * Keeps a newest-first history of orientation samples with running averages and extremes, and uses
 * recent motion to pick a result for a callback. append accepts at most one sample per 10 ms and
 * passes it to addRotation, which updates list and the statistics together. check reads that
 * shared state: it sends INIT once while there are 500 or fewer samples, INIT_DONE once after
 * that, and then TURN, INTERVAL or None on every call. Timing fields carry over between calls, so
 * the results depend on how often check runs.
 */
package us.tallerio.zus.debug.driverbehaviour

import android.util.Log
import kotlin.math.abs

/**
 * data model to save rotation data
 * calculate statistics data here
 */
data class RotationCollect(var list: MutableList<RotationBean> = mutableListOf(),
                           var maxAzimuth: Float = 0f,
                           var minAzimuth: Float = 361f,
                           var aveAzimuth: Float = 0f,
                           var maxPitch: Float = 0f,
                           var minPitch: Float = 361f,
                           var avePitch: Float = 0f,
                           var maxRoll: Float = 0f,
                           var minRoll: Float = 361f,
                           var aveRoll: Float = 0f,
                           var sumAzimuth: Float = 0f) {

    /**
     * Wall-clock time of the last accepted sample; it starts at 0, so the first append always
     * passes.
     */
    private var lastAppendTime = 0L
    /**
     * Counts consecutive checks whose newest azimuth is more than 30 from the average; it resets
     * after 100 ms without such a change, or when a TURN is reported.
     */
    private var turnCount = 0
    private var lastAngleChangeTime = 0L
    private var lastTurnTime = 0L
    /**
     * One-shot flags, so INIT and INIT_DONE each reach the callback at most once.
     */
    private var initPending = true
    private var initDonePending = true

    companion object {
        /**
         * max data save for history
         */
        const val MAX_SIZE = 2000L

        /**
         * min interval between appended data
         */
        const val INTERVAL_MILLIS = 10L

        /**
         * time without a large azimuth change after which the turn count resets
         */
        const val RESET_MILLIS = 100L
    }

    /**
     * method to calculated data
     * append data one by one
     */
    private fun addRotation(rotationBean: RotationBean) {
        // A size above 2000 means 2001 entries, so the oldest entry, at the end, is dropped.
        // Because list.size + 1 then equals the count before removal, the old sample's share of
        // each average is swapped for the new sample's share.
        if (list.size > MAX_SIZE) {
            val last = list.removeAt(list.size - 1)
            aveAzimuth = (aveAzimuth * (list.size + 1) - last.azimuth + rotationBean.azimuth) / (list.size + 1)
            avePitch = (avePitch * (list.size + 1) - last.pitch + rotationBean.pitch) / (list.size + 1)
            aveRoll = (aveRoll * (list.size + 1) - last.roll + rotationBean.roll) / (list.size + 1)
            list.add(0, rotationBean)
        } else {
            list.add(0, rotationBean)
            aveAzimuth = (aveAzimuth * list.size + rotationBean.azimuth) / (list.size + 1)
            avePitch = (avePitch * list.size + rotationBean.pitch) / (list.size + 1)
            aveRoll = (aveRoll * list.size + rotationBean.roll) / (list.size + 1)
        }
        // The extremes cover every sample ever added, including evicted ones; maxima start at 0
        // and minima at 361.
        if (rotationBean.azimuth > maxAzimuth) {
            maxAzimuth = rotationBean.azimuth
        }
        if (rotationBean.azimuth <= minAzimuth) {
            minAzimuth = rotationBean.azimuth
        }
        if (rotationBean.pitch > maxPitch) {
            maxPitch = rotationBean.pitch
        }
        if (rotationBean.pitch <= minPitch) {
            minPitch = rotationBean.pitch
        }
        if (rotationBean.roll > maxRoll) {
            maxRoll = rotationBean.roll
        }
        if (rotationBean.roll <= minRoll) {
            minRoll = rotationBean.roll
        }
    }

    /**
     * Each ret[i] is the mean of samples[i] through samples[i + windowSize - 1], so samples needs
     * at least size + windowSize - 1 values; with 5 and 100 that is 104.
     */
    private fun movingAverage(samples: FloatArray, windowSize: Int, size: Int): FloatArray {
        val ret = FloatArray(size)
        for (i in 0 until ret.size) {
            var sum = 0.0
            for (k in 0 until windowSize) {
                sum += samples[i + k]
            }
            ret[i] = (sum / windowSize).toFloat()
        }
        return ret
    }

    /**
     * method to set the rotation data
     */
    fun append(rotationBean: RotationBean) {
        // Samples that arrive within 10 ms of the last accepted one are dropped, not queued.
        if (System.currentTimeMillis() - lastAppendTime > INTERVAL_MILLIS) {
            lastAppendTime = System.currentTimeMillis()
            addRotation(rotationBean)
        }
    }

    /**
     * method to check the current rotation data is or not need to callback
     */
    fun check(action: (driverEnum: DriverEnum) -> Unit) {
        if (list.size > 500) {
            if (initDonePending) {
                initDonePending = false
                action(DriverEnum.INIT_DONE)
            }
            // list[0] is the newest sample; for example, an azimuth of 200 against an average of
            // 150 counts as a large change.
            val checkAve = abs(list[0].azimuth - aveAzimuth) > 30
            if (checkAve) {
                turnCount += 1
                lastAngleChangeTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastAngleChangeTime > RESET_MILLIS) {
                turnCount = 0
            }
            // The differences telescope to 0.85 × (oldest smoothed value − newest smoothed value)
            // over the 104 newest samples. For example, smoothed values of 50 (oldest) and 10
            // (newest) give 34, which is above 30.
            val checkPitch = movingAverage(list.map { rotationBean -> rotationBean.pitch }.toFloatArray(), 5, 100).let {
                var sum = 0f
                for (i in 1 until it.size) {
                    sum += (it[i] - it[i - 1]) * 0.85f
                }
                sum
            } > 30
            // The same trend is computed for azimuth and stored in sumAzimuth; the check passes
            // only when the newest smoothed azimuth is more than about 58.8 (50 / 0.85) below the
            // oldest.
            val checkSumList = movingAverage(list.map { rotationBean -> rotationBean.azimuth }.toFloatArray(), 5, 100)
            val checkSum = checkSumList.let {
                var sum = 0f
                for (i in 1 until it.size) {
                    sum += (it[i] - it[i - 1]) * 0.85f
                }
                sum
            }.also { sumAzimuth = it } > 50
            Log.d("sensor", "checkAve = $checkAve count = $turnCount  -------checkSum = $checkSum ---sum---${sumAzimuth} --checkPitchSum--$checkPitch")
            // A turn needs the azimuth trend without the pitch trend. A second turn within 2000 ms
            // of the last TURN is reported as INTERVAL instead.
            if (checkSum && !checkPitch) {
                if (System.currentTimeMillis() - lastTurnTime > 2000) {
                    turnCount = 0
                    lastTurnTime = System.currentTimeMillis()
                    action(DriverEnum.TURN)
                } else {
                    action(DriverEnum.INTERVAL)
                }
            } else {
                action(DriverEnum.None)
            }
        } else {
            // While there are 500 or fewer samples, INIT is the only result, sent once; later
            // calls in this phase send nothing.
            if (initPending) {
                initPending = false
                action(DriverEnum.INIT)
            }
        }
    }

    override fun toString(): String {
        return "RotationCollect( maxAzimuth=$maxAzimuth, minAzimuth=$minAzimuth, aveAzimuth=$aveAzimuth, maxPitch=$maxPitch, minPitch=$minPitch, avePitch=$avePitch, maxRoll=$maxRoll, minRoll=$minRoll, aveRoll=$aveRoll)"
    }

    enum class DriverEnum {
        None,
        TURN,
        INTERVAL,
        INIT,
        INIT_DONE
    }

}
