package us.tallerio.zus.debug.driverbehaviour.kalmanrx

import us.tallerio.zus.debug.driverbehaviour.kalmanrx.jama.Matrix
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.jkalman.KalmanFilter

/**
 * Smooths a stream of 3-axis readings with one Kalman filter: each call takes the next reading and
 * gives the filtered x, y and z. The first reading starts the filter where it is.
 */
object Kalman3D {

    private val filter = KalmanFilter(3, 3)
    private var started = false

    @JvmStatic
    @Synchronized
    fun createFrom3D(values: FloatArray): FloatArray {
        val measurement = Matrix(Array(3) { doubleArrayOf(values[it].toDouble()) })
        if (!started) {
            filter.setState_post(measurement)
            started = true
        }
        filter.Predict()
        val state = filter.Correct(measurement)
        return FloatArray(3) { state.get(it, 0).toFloat() }
    }
}
