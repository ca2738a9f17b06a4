package us.tallerio.zus.debug.driverbehaviour.kalmanrx

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.databinding.ActivityKalmanTestBinding

/**
 * Charts the accelerometer's readings as they come and as the Kalman filter smooths them.
 */
class KalmanTestActivity : ZusVBActivity(), SensorEventListener {

    private lateinit var binding: ActivityKalmanTestBinding

    override fun provideContentViewBinding(): ViewBinding {
        binding = ActivityKalmanTestBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.kalmanData.setTitle("Kalman")
        binding.originalData.setTitle("Original")
    }

    override fun onResume() {
        super.onResume()
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        binding.originalData.addValues(event.values)
        binding.kalmanData.addValues(Kalman3D.createFrom3D(event.values))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
