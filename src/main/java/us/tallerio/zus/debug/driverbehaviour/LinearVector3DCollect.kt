/*
 * Collects time-throttled, rounded and Kalman-filtered 3D samples into a newest-first list,
 * keeping running averages, per-window extremes and an xy movement check. Each append call rounds
 * the input, filters it through Kalman3D, inserts the vector at index 0 and drops the oldest once
 * the list outgrows MAX_LIST_SIZE. It then recomputes max and min over the newest samples. Once
 * more than 200 samples are held, at most every two seconds, it smooths the newest xy values and
 * may report an AccEnum level through the callback.
 */
package us.tallerio.zus.debug.driverbehaviour

import android.util.Log
import java.math.BigDecimal
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.Kalman3D
import kotlin.math.abs

/**
 * The min fields start at 100 and the max fields at 0, so the first compared absolute value
 * replaces them.
 */
data class LinearVector3DCollect(
        var list: MutableList<Vector3D> = mutableListOf(),
        var maxX: Float = 0F,
        var minX: Float = 100F,
        var aveX: Float = 0F,
        var maxY: Float = 0F,
        var minY: Float = 100F,
        var aveY: Float = 0F,
        var maxZ: Float = 0F,
        var minZ: Float = 100F,
        var aveZ: Float = 0F
) {

    enum class AccEnum {
        None,
        ACC_X, ACC_X_BRAKES, ACC_X_SERIOUS,
        ACC_Y, ACC_Y_BRAKES, ACC_Y_SERIOUS,
        ACC_XY, ACC_XY_BRAKES, ACC_XY_SERIOUS,
    }

    companion object {
        /**
         * Trimming happens only when the size is above this, so the list can hold 2001 vectors.
         */
        const val MAX_LIST_SIZE = 2000L
        const val CHECK_COUNT = 100L
        const val SAMPLE_INTERVAL_MS = 10L                      // 10 ms = 100 sample per second
    }


    private var lastSampleTime: Long = 0L
    private var lastCheckTime: Long = 0L

    /**
     * Each output i is the mean of inputFloats[i] through inputFloats[i + size - 1], so the input
     * needs at least maxSize + size - 1 elements; with size 2, inputs 1 and 3 give 2.
     */
    private fun movingAverage(inputFloats: FloatArray, size: Int, maxSize: Int): FloatArray {
        val smoothed = FloatArray(maxSize)
        for (i in 0..maxSize - 1) {
            var sum = 0.0
            size.downTo(1).forEachIndexed { j, _ ->
                sum += inputFloats[i + j]
            }
            smoothed[i] = (sum / size).toFloat()
        }
        return smoothed
    }

    private var maxXy: Float = 0F
    fun append(values: FloatArray, action: (AccEnum, Float) -> Unit) {
        // A call sooner than this after the last accepted sample is ignored entirely.
        if (System.currentTimeMillis() - lastSampleTime > 1 * SAMPLE_INTERVAL_MS) {
            lastSampleTime = System.currentTimeMillis()
            // round to two decimal places
            values[0] = BigDecimal(values[0].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            values[1] = BigDecimal(values[1].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            values[2] = BigDecimal(values[2].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()

            var vector = Vector3D(values[0], values[1], values[2])
            // The filtered output replaces the rounded raw values in the stored vector.
            var kal = Kalman3D.createFrom3D(values)
            vector.x = BigDecimal(kal[0].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            vector.y = BigDecimal(kal[1].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            vector.z = BigDecimal(kal[2].toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            if (list.size > MAX_LIST_SIZE) {

                var dropped = list.removeAt(list.size - 1)

                // update Average
                aveX = (aveX * (list.size + 1) - dropped.x + vector.x) / (list.size + 1)
                aveY = (aveY * (list.size + 1) - dropped.y + vector.y) / (list.size + 1)
                aveZ = (aveZ * (list.size + 1) - dropped.z + vector.z) / (list.size + 1)
                // append new
                list.add(0, vector)

            } else {
                list.add(0, vector)

                // update Average
                aveX = (aveX * (list.size - 1) + vector.x) / list.size
                aveY = (aveY * (list.size - 1) + vector.y) / list.size
                aveZ = (aveZ * (list.size - 1) + vector.z) / list.size

            }

            var xyzSum = 0F
            var xyzCheckSum = false
            // Extremes reset on every accepted sample, so they stay at 0 and 100 until more than
            // CHECK_COUNT samples exist.
            maxX = 0F
            maxY = 0F
            maxZ = 0F
            maxXy = 0F
            minX = 100F
            minY = 100F
            minZ = 100F

            if (list.size > CHECK_COUNT) {

                // max min over the newest CHECK_COUNT + 1 samples
                list.subList(0, CHECK_COUNT.toInt() + 1).forEach {

                    if (abs(it.x) > maxX) {
                        maxX = abs(it.x)
                    }
                    if (abs(it.x) <= minX) {
                        minX = abs(it.x)
                    }

                    if (abs(it.y) > maxY) {
                        maxY = abs(it.y)
                    }
                    if (abs(it.y) <= minY) {
                        minY = abs(it.y)
                    }
                    if (abs(it.z) > maxZ) {
                        maxZ = abs(it.z)
                    }
                    if (abs(it.z) <= minZ) {
                        minZ = abs(it.z)
                    }
                    if (abs(it.xy) > maxXy) {
                        maxXy = it.xy
                    }
                }
            }

            if (list.size > 200) {
                // moving
                if (System.currentTimeMillis() - lastCheckTime < 2 * SAMPLE_INTERVAL_MS * 100) return
                lastCheckTime = System.currentTimeMillis()
                var xyList = ArrayList<Float>(list.size)
                list.forEach {
                    xyList.add(it.xy)
                }

                // This yields ten pair averages drawn from the eleven newest xy values.
                var xyArray = movingAverage(xyList.toFloatArray(), 2, 10)

                var length = xyArray.size

                var count = 0
                // xyzSum totals the jumps between neighbouring smoothed values, and count counts
                // those among the first nine above 1.96.
                for (i in 1 until length) {
                    xyzSum += abs(xyArray[i] - xyArray[i - 1])
                    if (abs(xyArray[i - 1]) > 1.96F) {
                        count++
                    }
                }

                if (xyzSum > 3.92F) {
                    xyzCheckSum = true
                }

                // A callback fires only when the total jump exceeds 3.92; the count then picks
                // plain, brakes or serious.
                if (xyzCheckSum) {
                    if (count == 0) {
                        action(AccEnum.ACC_XY, maxXy)
                    } else if (count == 1) {
                        action(AccEnum.ACC_XY_BRAKES, maxXy)
                    } else if (count > 1) {
                        action(AccEnum.ACC_XY_SERIOUS, maxXy)
                    }
                }

                Log.d("sensor", "xyzCheckSum = $xyzCheckSum count = $count  -------xyzSum = $xyzSum--maxXY = $maxXy")
            }

        }
    }
}
