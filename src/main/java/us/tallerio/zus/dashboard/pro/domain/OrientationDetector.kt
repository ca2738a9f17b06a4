/*
 * Turns accelerometer readings into a rotation in whole degrees from 0 to 359, or UNKNOWN when the
 * device lies too flat, and reports it to one OrientationChangedListener. enable registers the
 * inner sensor listener and disable unregisters it. The registered flag makes repeated calls
 * harmless, and both do nothing when there is no accelerometer.
 */
package us.tallerio.zus.dashboard.pro.domain

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.atan2

class OrientationDetector @JvmOverloads constructor(context: Context, rate: Int = SensorManager.SENSOR_DELAY_NORMAL) {
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val rate: Int = rate
    private val sensorListener: SensorEventListener?
    private var orientationListener: OrientationChangedListener? = null
    /**
     * Starts at UNKNOWN, so a first flat reading is not reported, while any first valid angle is.
     */
    private var lastOrientation = UNKNOWN
    private var registered = false

    init {
        sensorListener = if (sensor != null) OrientationSensorListener() else null
    }

    fun canDetectOrientation(): Boolean {
        return sensor != null
    }

    fun disable() {
        if (sensor == null) {
            return
        }

        if (registered) {
            sensorManager.unregisterListener(sensorListener)
            registered = false
        }
    }

    fun enable() {
        if (sensor == null) {
            return
        }

        if (!registered) {
            sensorManager.registerListener(sensorListener, sensor, rate)
            registered = true
        }
    }

    fun setOnOrientationChangedListener(orientationChangedListener: OrientationChangedListener) {
        orientationListener = orientationChangedListener
    }

    inner class OrientationSensorListener : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            // Negates every axis; destructuring needs at least three values in the array.
            val (ax, ay, az) = event.values.map { -it }
            val orientationConfidence = ax * ax + ay * ay
            var orientation: Int

            // the orientation is only meaningful when the device is not lying too flat
            if (orientationConfidence * 4 >= az * az) {
                // radians to degrees
                val angle = atan2(-ay.toDouble(), ax.toDouble()).toFloat() * 57.29578f
                // Example: ax=0, ay=-9.8 gives angle 90 and orientation 0; ax=-9.8, ay=0 gives
                // angle 180, then -90, which wraps to 270.
                orientation = (90 - Math.round(angle))
                while (orientation >= 360) {
                    orientation -= 360
                }
                while (orientation < 0) {
                    orientation += 360
                }
            } else {
                orientation = UNKNOWN
            }

            // Only changes are forwarded, so a reading an observer ignores is not offered again
            // until the degree value changes; the listener gets the original, un-negated event
            // array.
            if (orientation != lastOrientation) {
                lastOrientation = orientation
                orientationListener?.onOrientationChanged(orientation, event.values)
            }
        }
    }

    companion object {
        /**
         * Sentinel outside the 0..359 range that valid readings produce.
         */
        const val UNKNOWN = -1
        const val PORTRAIT = 0
        const val LANDSCAPE = 1
        const val REVERSE = 2
    }
}
