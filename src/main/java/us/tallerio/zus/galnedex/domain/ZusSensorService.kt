/*
 * Bound, sticky service that fuses accelerometer and magnetometer readings into orientation angles
 * in degrees and pushes them to registered listeners. Sensors are attached with the first listener
 * and released when the last listener leaves or the service is destroyed. Each orientation update
 * needs one fresh reading from both sensors, after which the flags reset. Listeners hear only when
 * at least one angle changed. computeRotation separately combines azimuth, magnetic declination
 * and the bearing to the car.
 */
package us.tallerio.zus.galnedex.domain

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Binder
import android.os.IBinder
import timber.log.Timber
import us.tallerio.db.zuslog.ZusLogger
import java.util.Arrays

class ZusSensorService : Service(), SensorEventListener {

    private val binder: SensorBinder = SensorBinder()

    private var accelerometer: Sensor? = null

    private var magnetometer: Sensor? = null

    private var hasAccelerometer: Boolean = false

    private var hasMagnetometer: Boolean = false

    private var registered: Boolean = false

    /**
     * Starts at 0, so the first fused reading is logged at once, and later logs are at least three
     * minutes apart.
     */
    private var lastLogTime: Long = 0

    private val listeners = ArrayList<SensorListener>()

    private val sensorManagerLazy = lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    private var accelValues = FloatArray(3)

    private var magValues = FloatArray(3)

    private val rotationMatrix = FloatArray(9)

    private val orientationAngles = FloatArray(3)

    /**
     * Holds azimuth, pitch and roll in degrees, in getOrientation order. Listeners receive this
     * very array, which later readings overwrite in place.
     */
    private var degrees = FloatArray(3)

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onSensorChanged(degrees)
        }
    }

    private fun getSensorManager(): SensorManager {
        return sensorManagerLazy.value
    }

    private fun updateAngle(index: Int): Boolean {
        // getOrientation gives radians, and the stored value changes only when the degree value
        // differs.
        val angle = Math.toDegrees(orientationAngles[index].toDouble()).toFloat()
        if (degrees[index] != angle) {
            degrees[index] = angle
            return true
        }
        return false
    }

    private fun unregisterSensors() {
        getSensorManager().unregisterListener(this, accelerometer)
        getSensorManager().unregisterListener(this, magnetometer)
        registered = false
    }

    /**
     * Computes the rotation of car, it is depending on three data source.
     * 1. The absolute yaw angle of phone, Azimuth -> the angle of phone rotates along the Z axis
     * 2. The magnetic declination -> the declination between geographic north and magnetic north
     * 3. The bearing from people's location to car's location, bearing
     *
     * rotation = bearing - declination - azimuth;
     */
    fun computeRotation(azimuth: Float, peopleLocation: Location, carLocation: Location): Float {
        // Declination is taken at the person's position and the current time.
        val magneticField = GeomagneticField(peopleLocation.latitude.toFloat(),
                peopleLocation.longitude.toFloat(),
                peopleLocation.altitude.toFloat(),
                System.currentTimeMillis())
        val declination = magneticField.declination
        // The result is not wrapped into 0..360. Bearing 90, declination 5 and azimuth 30 give 55,
        // but bearing -170 gives -205.
        val rotation = peopleLocation.bearingTo(carLocation) - declination - azimuth
        Timber.v("%s", rotation)
        return rotation
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        accelerometer = getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        registered = false
        ZusLogger.sensor("sen-s: onCreate")
    }

    override fun onDestroy() {
        unregisterSensors()
        listeners.clear()
        ZusLogger.sensor("sen-s: onDestroy")
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                accelValues = event.values
                hasAccelerometer = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                magValues = event.values
                hasMagnetometer = true
            }
            else -> {
            }
        }
        if (hasAccelerometer && hasMagnetometer) {
            // Skipped when getRotationMatrix reports failure, yet the flags below still reset, so
            // both sensors must report again.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magValues)) {
                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                val c1 = updateAngle(0)
                val c2 = updateAngle(1)
                val c3 = updateAngle(2)
                if (c1 || c2 || c3) notifyListeners()
            }
            if (System.currentTimeMillis() - lastLogTime > 3 * 60 * 1000) {
                ZusLogger.sensor("sen-sd: ${Arrays.toString(degrees)}")
                lastLogTime = System.currentTimeMillis()
            }
            hasAccelerometer = false
            hasMagnetometer = false
        }
    }

    @Synchronized
    fun register(zusSensorListener: SensorListener) {
        // Duplicate registrations are ignored, so one unRegister call removes a listener.
        if (listeners.contains(zusSensorListener)) return
        listeners.add(zusSensorListener)
        // The hardware listeners are attached only once, at the UI delay rate, however many
        // listeners join.
        if (!registered) {
            getSensorManager().registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
            getSensorManager().registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
            registered = true
        }
    }

    @Synchronized
    fun unRegister(zusSensorListener: SensorListener?) {
        listeners.remove(zusSensorListener)
        // Removing the last listener releases both sensors, and a later register attaches them
        // again.
        if (listeners.size == 0) {
            unregisterSensors()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }

    interface SensorListener {

        fun onSensorChanged(degreeArray: FloatArray)
    }

    inner class SensorBinder : Binder() {

        /**
         * Lets binding clients call register and unRegister directly on the service.
         */
        fun getService(): ZusSensorService {
            return this@ZusSensorService
        }
    }
}
