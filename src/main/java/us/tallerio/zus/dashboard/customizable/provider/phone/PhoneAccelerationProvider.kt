/*
 * Feeds phone accelerometer readings into dashboard items. While subscribed, the provider is
 * registered as a listener on the default accelerometer. Each sensor event writes the three axis
 * values and their magnitude into the items matched by pid, then emits the whole list through the
 * base subject. stop() unregisters the listener.
 */
package us.tallerio.zus.dashboard.customizable.provider.phone

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.ObservableProvider

class PhoneAccelerationProvider(observeList: Collection<CustomDashboardItemBean>) : ObservableProvider(observeList), SensorEventListener {

    companion object {
        const val TOTAL_PID = "phone_acceleration_sensor_total"
        const val X_AXIS_PID = "phone_acceleration_sensor_x_axis"
        const val Y_AXIS_PID = "phone_acceleration_sensor_y_axis"
        const val Z_AXIS_PID = "phone_acceleration_sensor_z_axis"
    }

    private val sensorManager: SensorManager = ZusApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null when the device reports no accelerometer.
     */
    private val accelerationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var lastLogTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        event.apply {
            val axisX = values[0]
            val axisY = values[1]
            val axisZ = values[2]
            // Euclidean magnitude: for example, axes 3, 4 and 0 give a total of 5.
            val total = sqrt((axisX * axisX + axisY * axisY + axisZ * axisZ).toDouble()).toFloat()

            val list = observeList ?: return
            // Items are updated in place, so every emission carries the same collection object
            // with its latest values.
            list.forEach {
                when (it.pid) {
                    TOTAL_PID -> it.value = total
                    X_AXIS_PID -> it.value = axisX
                    Y_AXIS_PID -> it.value = axisY
                    Z_AXIS_PID -> it.value = axisZ
                }
            }

            // Logs a sample only when more than 180000 ms have passed since the last one. Because
            // lastLogTime starts at 0, the first event always logs.
            if ((System.currentTimeMillis() - lastLogTime) > 3 * 60 * 1000) {
                ZusLogger.sensor("sen-ad: $axisX $axisY $axisZ")
                lastLogTime = System.currentTimeMillis()
            }

            subject.onNext(list)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun start() {
        // A sampling period of 250000 microseconds asks for about four events per second.
        sensorManager.registerListener(this, accelerationSensor, 250_000)
        ZusLogger.sensor("sen-a: r")
    }

    override fun stop() {
        sensorManager.unregisterListener(this)
        ZusLogger.sensor("sen-a: ur")
    }
}
