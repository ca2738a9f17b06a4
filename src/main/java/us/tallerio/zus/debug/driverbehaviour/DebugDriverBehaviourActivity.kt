/*
 * Debug screen that listens to five motion and position sensors and estimates device orientation
 * in several ways. It shows raw, filtered and derived values in text views and appends detected
 * driving events to a log view. Sensor callbacks fill shared arrays. A 10 ms timer blends
 * gyro-integrated and accelerometer–magnetometer angles, derives per-tick changes and counts
 * threshold crossings, and a 2 s timer turns those counts into scores. Location fixes start at the
 * first idle moment of the main queue and compare consecutive speeds to flag hard acceleration or
 * braking. initData must run before sensors are registered, because gyro steps multiply into the
 * identity matrix it sets.
 */
package us.tallerio.zus.debug.driverbehaviour

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import timber.log.Timber
import us.tallerio.sdk.location.core.LocationPriority
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.Kalman3D
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.KalmanTestActivity
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Registers itself as the listener for every sensor, so all readings arrive through
 * onSensorChanged and share the fields declared below. The layout must contain every view id
 * looked up with findViewById here.
 */
class DebugDriverBehaviourActivity : ZusActivity(R.layout.activity_debug_dirver_behaviour), SensorEventListener {

    private fun scheduleIdleInit() {
        // The idle handler runs once the main message queue has no pending work, so locating
        // starts after onCreate has returned and the queued startup messages are handled.
        Looper.myQueue().addIdleHandler { idleInit() }
    }

    private fun idleInit(): Boolean {
        startLocationUpdates()
        // Returning false removes the idle handler after its first run, so location updates are
        // started only once.
        return false
    }

    /**
     * The returned Disposables are not kept; bindToDestroy ends both streams when the activity is
     * destroyed.
     */
    @SuppressLint("CheckResult")
    private fun startTimers() {
        // The first fusion tick comes after 2 ms, then one every intervalMs (10 ms). This is
        // typically faster than SENSOR_DELAY_NORMAL delivery, so many ticks see no new sensor
        // sample.
        Observable.interval(2, intervalMs, TimeUnit.MILLISECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onIntervalTick)

        // Scoring tick: the first comes after 3 s, then one every 2 s. It reads counters that
        // updateValues keeps advancing in between.
        Observable.interval(3, 2, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSlowTick)
    }

    private fun onIntervalTick(l: Long) {
        updateFusedOrientation()
    }

    private fun onSlowTick(l: Long) {
        updateScoreText()
    }

    @SuppressLint("SetTextI18n")
    private fun updateScoreText() {
        // Ratios of threshold crossings to processed samples. count starts at 1 and wraps back to
        // 1, so the divisor is never zero. Example: finalOverPitch 9 and count 150 give 0.06,
        // which is at least 0.04, so score1 is 10 when xAccChange is set, else 8.
        val accelerationScore = finalOverPitch / count.toDouble()
        val turnScore = finalOverYaw / count.toDouble()

        var score1 = 0
        var score2 = 0
        // writeCheck, xAccChange and yAccChange reflect only the latest updateValues pass that got
        // past its zero-delta gates. When writeCheck is false, both scores stay 0 and nothing is
        // logged.
        if (writeCheck) {
            if (accelerationScore < 0.04) {
                score1 = if (xAccChange) 8 else 2
            } else {
                if (xAccChange) {
                    score1 = 10
                } else {
                    score1 = 8
                }
            }

            // Same shape with a 0.01 cut: turnScore 0.005 gives 2 with yAccChange false and 8 with
            // it set.
            score2 = if (turnScore < 0.01) {
                if (yAccChange) {
                    8
                } else {
                    2
                }
            } else {
                if (yAccChange) {
                    10
                } else {
                    8
                }
            }

            // Takes the current sharp-turn verdict and the magnitude it was based on; only the
            // verdict picks the message text.
            val result = checkSharpTurn()
            val isSharpTurn = result.first
            val accelerationValue = result.second

            if (isSharpTurn) {
                if (score2 >= 8) {
                    logEvent("B---急转弯--- 加速度：$accelerationValue")
                } else {
                    logEvent("B---急转弯--- 加速度：$accelerationValue")
                }
            } else {
                if (score2 >= 8) {
                    logEvent("B---转弯--- 加速度：$accelerationValue")
                } else {
                    logEvent("B---转弯--- 加速度：$accelerationValue")
                }
            }
        }

        // Shows the unrounded ratios with both scores; trimIndent strips the common leading
        // whitespace of the block.
        val scoreResult = """
                      评分:
                      Acce-> $accelerationScore
                      Turn-> $turnScore
                      分-> A->$score1 T->$score2
                """.trimIndent()
        findViewById<TextView>(R.id.tvScore).text = scoreResult
    }

    /**
     * Complementary filter run on every fast tick. Each angle is 0.85 of the gyro-integrated
     * orientation plus 0.15 of the accelerometer–magnetometer angle in prevOrientation, in
     * getOrientation order [azimuth, pitch, roll].
     */
    private fun updateFusedOrientation() {
        // Runs first so the acceleration deltas that updateValues checks at the end of this method
        // come from the latest filtered accelerometer reading.
        shiftPreviousAccel()

        val pi2 = PI.toFloat() * 2.0f

        // When one angle is below -π/2 and the other is positive, they straddle the ±π seam. So 2π
        // is added to the negative one before weighting and removed again if the mean passes π.
        // Example: orientation -3.0 and prev 3.0 give 0.85·3.283 + 0.15·3.0 = 3.241, minus 2π =
        // -3.042. A plain weighted mean would give -2.1, far from both inputs.
        if (orientation[0] < -PI / 2 && prevOrientation[0] > 0) {
            fusedAngles[0] = (gyroWeight * (orientation[0] + 2 * PI) + accWeight * prevOrientation[0]).toFloat()
            fusedAngles[0] -= if (fusedAngles[0] > PI) pi2 else 0f
        } else if (prevOrientation[0] < -PI / 2 && orientation[0] > 0) {
            fusedAngles[0] = (gyroWeight * orientation[0] + accWeight * (prevOrientation[0] + 2 * PI)).toFloat()
            fusedAngles[0] -= if (fusedAngles[0] > PI) pi2 else 0f
        } else {
            fusedAngles[0] = gyroWeight * orientation[0] + accWeight * prevOrientation[0]
        }

        // Same seam handling, repeated for pitch and then for roll.
        if (orientation[1] < -PI / 2 && prevOrientation[1] > 0) {
            fusedAngles[1] = (gyroWeight * (orientation[1] + 2 * PI) + accWeight * prevOrientation[1]).toFloat()
            fusedAngles[1] -= if (fusedAngles[1] > PI) pi2 else 0f
        } else if (prevOrientation[1] < -PI / 2 && orientation[1] > 0) {
            fusedAngles[1] = (gyroWeight * orientation[1] + accWeight * (prevOrientation[1] + 2 * PI)).toFloat()
            fusedAngles[1] -= if (fusedAngles[1] > PI) pi2 else 0f
        } else {
            fusedAngles[1] = gyroWeight * orientation[1] + accWeight * prevOrientation[1]
        }

        if (orientation[2] < -PI / 2 && prevOrientation[2] > 0) {
            fusedAngles[2] = (gyroWeight * (orientation[2] + 2 * PI) + accWeight * prevOrientation[2]).toFloat()
            fusedAngles[2] -= if (fusedAngles[2] > PI) pi2 else 0f
        } else if (prevOrientation[2] < -PI / 2 && orientation[2] > 0) {
            fusedAngles[2] = (gyroWeight * orientation[2] + accWeight * (prevOrientation[2] + 2 * PI)).toFloat()
            fusedAngles[2] -= if (fusedAngles[2] > PI) pi2 else 0f
        } else {
            fusedAngles[2] = gyroWeight * orientation[2] + accWeight * prevOrientation[2]
        }

        // Rebuilding the matrix from the blended angles makes the next gyro step in gyroFunction
        // start from the corrected attitude. Copying the angles into orientation means a tick with
        // no new gyro event blends again, pulling another 15% toward prevOrientation.
        rotationMatrix = buildRotationMatrix(fusedAngles)

        System.arraycopy(fusedAngles, 0, orientation, 0, 3)
        pitchOut = fusedAngles[1]
        rollOut = fusedAngles[2]
        yawOut = fusedAngles[0]

        val outputOrientation = """
                      补偿:
                      yawOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(yawOut)}
                      pitchOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(pitchOut)}
                      rollOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(rollOut)}
                """.trimIndent()
        findViewById<TextView>(R.id.tvCompensation).text = outputOrientation

        // Per-tick changes are taken as previous minus current, so a rising angle yields a
        // negative value: pitch 0.10 then 0.25 gives newPitchOut -0.15. The get* fields then keep
        // this tick's output for the next tick.
        newPitchOut = getPitch - pitchOut
        newRollOut = getRoll - rollOut
        newYawOut = getYaw - yawOut

        getPitch = pitchOut
        getRoll = rollOut
        getYaw = yawOut

        // Must come before updateValues, which gates on and counts the Q-suffixed changes this
        // call refreshes.
        computeQuaternion()
        updateValues()
    }

    /**
     * Keeps a reference quaternion and shows the rotation from it to the current rotation-vector
     * quaternion as three angles plus a stepped pitch count.
     */
    private fun updateQuaternionDisplay() {
        val finalQuaternion: FloatArray
        // The first three calls only copy the current quaternion as the reference. copyOf gives an
        // independent array, so later writes into rotQuaternion leave the reference untouched.
        if (initCount < 3) {
            initCount++
            finalQuaternion = rotQuaternion.copyOf()
        } else {
            // Conjugate of the reference in [w, x, y, z] order, the layout
            // SensorManager.getQuaternionFromVector writes. For a unit quaternion this is its
            // inverse.
            val conjugate = floatArrayOf(quaternion[0], -quaternion[1], -quaternion[2], -quaternion[3])
            val result = FloatArray(4)

            // Hamilton product current × conjugate(reference), written out component by component.
            result[0] = rotQuaternion[0] * conjugate[0] - rotQuaternion[1] * conjugate[1] - rotQuaternion[2] * conjugate[2] - rotQuaternion[3] * conjugate[3]
            result[1] = rotQuaternion[0] * conjugate[1] + rotQuaternion[1] * conjugate[0] + rotQuaternion[2] * conjugate[3] - rotQuaternion[3] * conjugate[2]
            result[2] = rotQuaternion[0] * conjugate[2] - rotQuaternion[1] * conjugate[3] + rotQuaternion[2] * conjugate[0] + rotQuaternion[3] * conjugate[1]
            result[3] = rotQuaternion[0] * conjugate[3] + rotQuaternion[1] * conjugate[2] - rotQuaternion[2] * conjugate[1] + rotQuaternion[3] * conjugate[0]

            // Converts the relative quaternion to three angles in radians. atan2 gives values
            // within ±π and asin within ±π/2.
            val yaw = atan2((2f * result[1] * result[2] - 2f * result[0] * result[3]).toDouble(), (2f * result[0] * result[0] + 2f * result[1] * result[1] - 1f).toDouble())
            val roll = -asin((2f * result[1] * result[3] + 2f * result[0] * result[2]).toDouble())
            val pitch = atan2((2f * result[2] * result[3] - 2f * result[0] * result[1]).toDouble(), (2f * result[0] * result[0] + 2f * result[3] * result[3] - 1f).toDouble())

            val df = DecimalFormat("#0.000")
            // Counts pitch in steps of 0.02 rad, rounded half up by Math.round: 0.015 gives 0.75 →
            // 1, 0.009 gives 0.45 → 0, and -0.01 gives -0.5 → 0.
            val convertedHeight = Math.round(pitch / 0.02).toInt()
            findViewById<TextView>(R.id.tvDistance).text = """
                          distance:
                          x-> ${BigDecimal(roll.toString())}
                          y-> ${BigDecimal(pitch.toString())}
                          z-> ${BigDecimal(yaw.toString())}
                          d-> $convertedHeight
                    """.trimIndent()
            // A non-zero step moves the reference to a copy of the current quaternion, so later
            // readings measure from here. Otherwise the same reference array is kept.
            if(convertedHeight !=0){
                finalQuaternion = rotQuaternion.copyOf()
            }else{
                finalQuaternion = quaternion
            }
        }
        quaternion = finalQuaternion
    }

    /**
     * The first call only stores the current filtered reading. Each later call stores previous
     * minus current, then rolls the previous values forward. When no accelerometer event arrived
     * since the last tick, the deltas are zero, and updateValues then skips the pass.
     */
    private fun shiftPreviousAccel() {
        if (!accInitialized) {
            xPreviousAcc = xAccelerometer
            yPreviousAcc = yAccelerometer
            zPreviousAcc = zAccelerometer
            accInitialized = true
        } else {
            xAccCalibrated = xPreviousAcc - xAccelerometer
            yAccCalibrated = yPreviousAcc - yAccelerometer
            zAccCalibrated = zPreviousAcc - zAccelerometer

            xPreviousAcc = xAccelerometer
            yPreviousAcc = yAccelerometer
            zPreviousAcc = zAccelerometer
        }
    }

    /**
     * Scales the largest x linear acceleration by the cosine of the newest roll, read as degrees
     * and converted. It then takes the absolute value (the cos(0.0) factor is 1) and compares it
     * with BRAKE_ACCEL, 3.92 m/s². Example: maxX 5 and roll 30° give 5 × 0.866 = 4.33, so the
     * result is a sharp turn.
     */
    private fun checkSharpTurn(): Pair<Boolean, Float> {
        val maxX = linearCollect.maxX
        val rollDegrees = rotationCollect.list[0].roll
        val adjustedAccel = cos(Math.toRadians(rollDegrees.toDouble())).toFloat() * maxX
        rotationCollect.list[0].pitch
        val fixValue = Math.abs((cos(0.0) * adjustedAccel).toFloat())
        val isSharpTurn = fixValue >= BRAKE_ACCEL
        Log.d("sensor", "maxX = " + maxX + " rollDegrees = " + rollDegrees + "  -------fixValue = " + fixValue)
        return Pair(isSharpTurn, fixValue)
    }

    /**
     * Same as checkSharpTurn, except the roll goes to cos without conversion, so it is taken as
     * radians.
     */
    private fun checkTurnAlt(): Pair<Boolean, Float> {
        val maxX = linearCollect.maxX
        val rollDegrees = rotationCollect.list[0].roll
        val adjustedAccel = cos(rollDegrees.toDouble()).toFloat() * maxX
        rotationCollect.list[0].pitch
        val fixValue = Math.abs((cos(0.0) * adjustedAccel).toFloat())
        val isSharpTurn = fixValue >= BRAKE_ACCEL
        Log.d("sensor", "maxX = " + maxX + " rollDegrees = " + rollDegrees + "  -------fixValue = " + fixValue)
        return Pair(isSharpTurn, fixValue)
    }


    /**
     * Builds a new formatter on each call, in the default time zone and with milliseconds, for the
     * updateValues debug log line.
     */
    private fun currentTimestamp(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val date = Date(System.currentTimeMillis())
        return dateFormat.format(date)
    }

    /**
     * Rebuilds a row-major 3×3 rotation from [azimuth, pitch, roll]. Pitch gives the X rotation,
     * roll the Y rotation and azimuth the Z rotation, combined as Z·(X·Y). All-zero angles give
     * the identity.
     */
    private fun buildRotationMatrix(orientationAngles: FloatArray): FloatArray {
        val xRotation = FloatArray(9)
        val yRotation = FloatArray(9)
        val zRotation = FloatArray(9)

        val sinX = sin(orientationAngles[1].toDouble()).toFloat()
        val cosX = cos(orientationAngles[1].toDouble()).toFloat()
        val sinY = sin(orientationAngles[2].toDouble()).toFloat()
        val cosY = cos(orientationAngles[2].toDouble()).toFloat()
        val sinZ = sin(orientationAngles[0].toDouble()).toFloat()
        val cosZ = cos(orientationAngles[0].toDouble()).toFloat()

        xRotation[0] = 1.0f
        xRotation[1] = 0.0f
        xRotation[2] = 0.0f
        xRotation[3] = 0.0f
        xRotation[4] = cosX
        xRotation[5] = sinX
        xRotation[6] = 0.0f
        xRotation[7] = -sinX
        xRotation[8] = cosX

        yRotation[0] = cosY
        yRotation[1] = 0.0f
        yRotation[2] = sinY
        yRotation[3] = 0.0f
        yRotation[4] = 1.0f
        yRotation[5] = 0.0f
        yRotation[6] = -sinY
        yRotation[7] = 0.0f
        yRotation[8] = cosY

        zRotation[0] = cosZ
        zRotation[1] = sinZ
        zRotation[2] = 0.0f
        zRotation[3] = -sinZ
        zRotation[4] = cosZ
        zRotation[5] = 0.0f
        zRotation[6] = 0.0f
        zRotation[7] = 0.0f
        zRotation[8] = 1.0f

        val xyRotation = multiplyMatrices(xRotation, yRotation)
        return multiplyMatrices(zRotation, xyRotation)
    }

    /**
     * Turns an angular velocity in rad/s into a delta rotation [x, y, z, w] laid out as a rotation
     * vector. timeFactor is half the elapsed time, so the half angle is speed × timeFactor.
     * Example: (0, 0, 1) rad/s over 0.2 s gives timeFactor 0.1 and writes (0, 0, 0.0998, 0.995), a
     * 0.2 rad turn about z.
     */
    private fun integrateGyro(angularVelocity: FloatArray, rotationVec: FloatArray, timeFactor: Float) {
        val normalizedAngularVelocity = FloatArray(3)
        val angularSpeed = sqrt(angularVelocity[0] * angularVelocity[0] + angularVelocity[1] * angularVelocity[1] + angularVelocity[2] * angularVelocity[2])
        // Below NANO_EPSILON the axis stays zero instead of dividing by a near-zero speed. The
        // output is then (0, 0, 0, cos of a tiny angle), practically no rotation.
        if (angularSpeed > NANO_EPSILON) {
            normalizedAngularVelocity[0] = angularVelocity[0] / angularSpeed
            normalizedAngularVelocity[1] = angularVelocity[1] / angularSpeed
            normalizedAngularVelocity[2] = angularVelocity[2] / angularSpeed
        }
        val thetaOverTwo = angularSpeed * timeFactor
        val sinThetaOverTwo = sin(thetaOverTwo.toDouble()).toFloat()
        val cosThetaOverTwo = cos(thetaOverTwo.toDouble()).toFloat()
        rotationVec[0] = sinThetaOverTwo * normalizedAngularVelocity[0]
        rotationVec[1] = sinThetaOverTwo * normalizedAngularVelocity[1]
        rotationVec[2] = sinThetaOverTwo * normalizedAngularVelocity[2]
        rotationVec[3] = cosThetaOverTwo
    }


    /**
     * lazy defers the lookup to the first call from registerSensors, because an Activity cannot
     * hand out system services before onCreate.
     */
    private val sensorManagerLazy by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    /**
     * Blend weights for updateFusedOrientation; they sum to 1, so accWeight is 0.15.
     */
    private val gyroWeight = 0.85f
    private val accWeight = 1f - gyroWeight
    /**
     * Buffers linear-acceleration samples appended by handleLinearAcc. checkSharpTurn reads its
     * maxX, and updateOrientationAngles reads the first entry of its list.
     */
    private val linearCollect = LinearVector3DCollect()

    /**
     * Blended [azimuth, pitch, roll] in radians from the last fast tick.
     */
    private val fusedAngles = FloatArray(3)
    /**
     * Row-major 3×3 attitude. It is replaced rather than updated in place, both by the fusion tick
     * and by gyroFunction.
     */
    private var rotationMatrix = FloatArray(9)
    /**
     * Accelerometer–magnetometer orientation from calculateAccMagOrientation. It stays all zero
     * until a valid rotation matrix is found, which holds off gyro integration.
     */
    private val prevOrientation = FloatArray(3)
    /**
     * Latest accelerometer–magnetometer angles in degrees, filled per axis by axisChanged.
     */
    private var degrees = FloatArray(3)
    private val radians = FloatArray(3)
    /**
     * Filled from the Kalman-filtered array, not from the raw event values.
     */
    private val accValues = FloatArray(3) // Accelerometer values
    private val magValues = FloatArray(3) // Magnetic field sensor values
    private val rotMatrix = FloatArray(9)
    /**
     * Holds [w, x, y, z] from the latest rotation-vector event.
     */
    private val rotQuaternion = FloatArray(4) // Quaternion
    /**
     * Refers to the magnetometer event's values array itself rather than a copy. It is null until
     * the first magnetic event, which keeps computeQuaternion idle.
     */
    private var magnetic: FloatArray? = null
    /**
     * Gyro-integrated [azimuth, pitch, roll] from gyroFunction, overwritten with the blend on each
     * fast tick.
     */
    private val orientation = FloatArray(3)
    /**
     * Period of the fusion timer, in milliseconds.
     */
    private val intervalMs = 10L
    /**
     * Blended yaw, pitch and roll published by the latest fast tick.
     */
    var pitchOut = 0.0f
    var rollOut = 0.0f
    var yawOut = 0.0f
    /**
     * Per-tick change (previous minus current) of the blended angles.
     */
    var newPitchOut = 0.0f
    var newRollOut = 0.0f
    var newYawOut = 0.0f
    /**
     * The previous tick's blended angles, used to form the new* changes.
     */
    var getPitch = 0.0f
    var getRoll = 0.0f
    var getYaw = 0.0f
    /**
     * Angles taken from computeQuaternion; the Q-suffixed changes and previous values below mirror
     * the blended ones.
     */
    var mPitch = 0.0f
    var mRoll = 0.0f
    var mYaw = 0.0f
    var newPitchOutQ = 0.0f
    var newRollOutQ = 0.0f
    var newYawOutQ = 0.0f
    var getPitchQ = 0.0f
    var getRollQ = 0.0f
    var getYawQ = 0.0f
    /**
     * Latest Kalman-filtered accelerometer array; computeQuaternion waits until it is non-null.
     */
    var mGravity: FloatArray? = null
    /**
     * Drop in filtered acceleration since the previous fast tick, computed by shiftPreviousAccel.
     */
    var xAccCalibrated = 0f
    var yAccCalibrated = 0f
    var zAccCalibrated = 0f
    /**
     * Set by updateValues when the y (or, below, x) delta passes its limit in that pass; read by
     * the 2 s scorer.
     */
    var yAccChange = false
    private var accInitialized = false
    var xAccelerometer = 0f
    var yAccelerometer = 0f
    var zAccelerometer = 0f
    var xPreviousAcc = 0f
    var yPreviousAcc = 0f
    var zPreviousAcc = 0f
    private val gyroDelta = FloatArray(3)
    var xAccChange = false
    /**
     * Number of passes accepted by updateValues. It starts at 1, wraps at 2250 back to 1, and
     * serves as the scoring divisor.
     */
    var count = 1
    /**
     * Running counts of threshold crossings; updateValues never resets them.
     */
    var overYaw = 0
    var overPitch = 0
    var overYawQ = 0
    var overPitchQ = 0
    var writeCheck = false
    var overX = 0
    var overY = 0
    /**
     * Weighted totals derived from the over* counters. finalBrakes keeps the previous pass's brake
     * total for the change check.
     */
    var finalOverYaw = 0
    var finalOverPitch = 0
    var finalBrakes = 0

    /**
     * Starts at 0, so the first brake check is already past its 2 s window.
     */
    var checkBrakeTime = 0L
    private var linearSensor: Sensor? = null
    private var accelSensor: Sensor? = null
    private var gyroSensor: Sensor? = null
    private var rotationSensor: Sensor? = null
    private var magneticSensor: Sensor? = null
    /**
     * Calls seen by updateQuaternionDisplay, stopping at 3 once its seeding phase is over.
     */
    private var initCount = 0
    /**
     * Reference quaternion that updateQuaternionDisplay measures rotation from.
     */
    private var quaternion = FloatArray(4)
    /**
     * Previous location fix; null until the first fix, which is only stored.
     */
    private var lastLocation: Location? = null
    private var brakingFlag = false // 是否正在刹车标志
    private var lastBrakeTime = System.currentTimeMillis() // 上次急刹车检测时间
    /**
     * Float copy used only to tell whether a gyro event was seen. The timestamp itself is kept as
     * a Long, because a float cannot hold it to nanosecond precision.
     */
    private var lastGyroTimestamp = 0f
    private var lastGyroTimestampNs = 0L
    /**
     * Lets gyroFunction seed rotationMatrix from prevOrientation exactly once.
     */
    private var firstGyro = true
    /**
     * Latest normalised angle from computeRotation, within [0, 360).
     */
    private var carAngle: Float? = null
    /**
     * The order matters here. initData sets the identity matrix before sensors can deliver gyro
     * events, the timers start next, and locating waits for the first idle moment.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("DriverBehaviour")

        findViewById<AppCompatTextView>(R.id.tv_detected_log).text = "Logger:\n"
        findViewById<Button>(R.id.btnClear).setOnClickListener(this::onLoggerClear)
        findViewById<Button>(R.id.btnPlan).setOnClickListener(this::onOpenKalmanTest)

        initData()
        registerSensors()
        startTimers()
        scheduleIdleInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers stop through bindToDestroy and location updates through bindToLifecycle; the
        // sensors need explicit unregistering.
        unregisterSensors()
    }

    private fun onSensorTick() {}

    /**
     * Dispatches by sensor type, updating the matching view and shared state. After any type,
     * updateOrientationAngles re-evaluates the accelerometer–magnetometer orientation.
     */
    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent) {
        onSensorTick()
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Every consumer below (accValues, mGravity, the x/y/z fields) sees the filtered
                // array; the raw values are only displayed.
                val dataFilter = Kalman3D.createFrom3D(event.values)
                findViewById<TextView>(R.id.tvAcc).text = """
                      原始加速度:
                      x-> ${BigDecimal(event.values[0].toString()).toString()}
                      y-> ${BigDecimal(event.values[1].toString()).toString()}
                      z-> ${BigDecimal(event.values[2].toString())}
                    """.trimIndent()
                findViewById<TextView>(R.id.tvNewAcc).text = """
                      卡尔曼过滤后:
                      x-> ${BigDecimal(dataFilter[0].toString()).toString()}
                      y-> ${BigDecimal(dataFilter[1].toString()).toString()}
                      z-> ${BigDecimal(dataFilter[2].toString())}
                """.trimIndent()

                mGravity = dataFilter
                xAccelerometer = dataFilter[0]
                yAccelerometer = dataFilter[1]
                zAccelerometer = dataFilter[2]
                // Handle accelerometer
                System.arraycopy(dataFilter, 0, accValues, 0, accValues.size)
                // Refreshes prevOrientation immediately, so the next fusion tick uses this
                // reading.
                calculateAccMagOrientation()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                val sensorData = event.values
                findViewById<TextView>(R.id.tvMagnetic).text = ("""
                      MAGNETIC:
                      x-> ${sensorData[0]}
                      y-> ${sensorData[1]}
                      z-> ${sensorData[2]}
                """.trimIndent())
                // prevOrientation is not recomputed here; that waits for the next accelerometer
                // event.
                magnetic = event.values
                // Handle magnetometer
                System.arraycopy(event.values, 0, magValues, 0, magValues.size)
            }
            Sensor.TYPE_GYROSCOPE -> {
                val sensorData = event.values
                findViewById<TextView>(R.id.tvGyroscope).text = """
                      GYROSCOPE:
                      x-> ${BigDecimal(sensorData[0].toString()).toString()}
                      y-> ${BigDecimal(sensorData[1].toString()).toString()}
                      z-> ${BigDecimal(sensorData[2].toString())}
                """.trimIndent()
                gyroFunction(event)
            }
            Sensor.TYPE_LINEAR_ACCELERATION -> {
                val sensorData = event.values
                findViewById<TextView>(R.id.tvLinear).text = """
                      LINEAR:
                      x-> ${BigDecimal(sensorData[0].toString()).toString()}
                      y-> ${BigDecimal(sensorData[1].toString()).toString()}
                      z-> ${BigDecimal(sensorData[2].toString())}
                """.trimIndent()
                handleLinearAcc(sensorData)
            }
            Sensor.TYPE_ROTATION_VECTOR -> {
                val sensorData = event.values
                findViewById<TextView>(R.id.tvRotation).text = """
                      ROTATION:
                      x-> ${BigDecimal(sensorData[0].toString()).toString()}
                      y-> ${BigDecimal(sensorData[1].toString()).toString()}
                      z-> ${BigDecimal(sensorData[2].toString())}
                """.trimIndent()
                // Convert the rotation vector to a quaternion.
                SensorManager.getQuaternionFromVector(rotQuaternion, event.values)
                // The a, b, c and i rows print the first four raw event values. The last row
                // prints their squared length, which is near 1 when they form a unit quaternion.
                findViewById<TextView>(R.id.tvQuaternion).text = """
                      四元数:
                      a-> ${BigDecimal(sensorData[0].toString()).toString()}
                      b-> ${BigDecimal(sensorData[1].toString()).toString()}
                      c-> ${BigDecimal(sensorData[2].toString()).toString()}
                      i-> ${BigDecimal(sensorData[3].toString())}
                      *-> ${sensorData[0] * sensorData[0] + sensorData[1] * sensorData[1] + sensorData[2] * sensorData[2] + sensorData[3] * sensorData[3]}
                """.trimIndent()
                // Runs after rotQuaternion is refreshed, so the relative rotation uses this event.
                updateQuaternionDisplay()
            }
        }
        // Runs for every sensor type, so the orientation angles and turn state are checked at the
        // combined event rate.
        updateOrientationAngles()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private var updateCount = 0L
    private var timeInited = false
    private var startTime = 0L

    private var azimuthList: MutableList<RotationBean> = mutableListOf()
    /**
     * History of orientation samples in degrees. Its check callback reports the driving state, and
     * its sumAzimuth suppresses braking logs.
     */
    private var rotationCollect = RotationCollect()
    /**
     * Last state reported by rotationCollect.check, so each state change is handled once.
     */
    private var driverState = RotationCollect.DriverEnum.None

    /**
     * Recomputes the accelerometer–magnetometer orientation into radians. It proceeds only when at
     * least one angle in degrees differs exactly from the stored one.
     */
    @SuppressLint("SetTextI18n")
    fun updateOrientationAngles() {
        if (!timeInited) {
            timeInited = true
            startTime = System.currentTimeMillis()
        }
        updateCount++

        val hasRotation = SensorManager.getRotationMatrix(rotMatrix, null, accValues, magValues)

        if (hasRotation) {
            SensorManager.getOrientation(rotMatrix, radians)

            // All three are computed before the OR so that every axis updates degrees;
            // short-circuiting would leave later axes stale.
            val axisYawChanged = axisChanged(0)
            val axisPitChanged = axisChanged(1)
            val axisRollChanged = axisChanged(2)

            if (axisYawChanged || axisPitChanged || axisRollChanged) {
                // getOrientation's azimuth lies within [-180, 180] degrees, so this shifts it by
                // 180 into [0, 360]: -90 becomes 90 and 10 becomes 190.
                degrees[0] = if (degrees[0] > 180) degrees[0] - 180 else degrees[0] + 180
                findViewById<TextView>(R.id.tvOrientation).text = """
                      ROTATION:
                      方位-> ${degrees[0]}
                      俯仰-> ${degrees[1]}
                      倾侧-> ${degrees[2]}
                """.trimIndent()

                // The newest sample goes first.
                azimuthList.add(0, RotationBean(degrees[0], degrees[1], degrees[2]))

                if (linearCollect.list.isNotEmpty()) {
                    val rollValue = degrees[2]
                    val pitchValue = degrees[1]
                    val linearVector = linearCollect.list[0]
                    val rollAngle = Math.toDegrees(rollValue.toDouble()).toFloat()
                    Math.toDegrees(pitchValue.toDouble())
                    // Projection of the linear acceleration; the result is not used
                    val carAcc = linearVector.x * cos(rollAngle.toDouble()) * cos(30.0) +
                            linearVector.y * sin(30.0) * sin(rollAngle.toDouble()) +
                            linearVector.z * sin(rollAngle.toDouble()) * cos(30.0)
                }

                // The history receives the shifted azimuth. The raw value is restored right after,
                // so the next axisChanged(0) compares like with like.
                rotationCollect.append(RotationBean(degrees[0], degrees[1], degrees[2]))
                degrees[0] = Math.toDegrees(radians[0].toDouble()).toFloat()
                // Evaluated before check, so the callback can label a turn as sharp or normal.
                val result = checkSharpTurn()
                val isSharpTurn = result.first
                val accelerationValue = result.second

                rotationCollect.check { drivingState ->

                    if (drivingState == driverState) return@check
                    // Recorded before acting, so repeated reports of the same state return early.
                    driverState = drivingState

                    when (drivingState) {
                        RotationCollect.DriverEnum.INIT_DONE -> logEvent("---初始化完成---")
                        RotationCollect.DriverEnum.INIT -> logEvent("---初始化---")
                        RotationCollect.DriverEnum.TURN -> {
                            if (!isSharpTurn) {
                                logEvent("---转弯--- 加速度：$accelerationValue")
                            } else {
                                logEvent("---急转弯--- 加速度：$accelerationValue")
                            }
                            // The TURN, INTERVAL and None cases read the first entry of
                            // linearCollect.list, so they need at least one linear sample.
                            findViewById<TextView>(R.id.tvJudgement).text = """
                      判断:
                      状态-> 发生转弯
                      大小-> ${NumberFormatUtils.getRoundNumberFormat(4).format(linearCollect.list[0].x)}
                      急转-> ${if (isSharpTurn) "急转" else "正常"} + $accelerationValue
                """.trimIndent()
                        }
                        RotationCollect.DriverEnum.INTERVAL -> {
                            findViewById<TextView>(R.id.tvJudgement).text = """
                      判断:
                      状态-> 正常
                      加速-> ${BigDecimal(linearCollect.list[0].x.toString()).toString()}
                      急转-> 等待ing
                """.trimIndent()
                        }

                        RotationCollect.DriverEnum.None -> {
                            findViewById<TextView>(R.id.tvJudgement).text = """
                      判断:
                      状态-> 正常
                      加速-> ${BigDecimal(linearCollect.list[0].x.toString()).toString()}
                      急转-> Na
                """.trimIndent()
                        }
                        else -> {}
                    }

                }

            }
        }
    }

    /**
     * Exact float comparison. On a difference it stores the new degree value as a side effect and
     * returns true.
     */
    private fun axisChanged(i: Int): Boolean {
        val degree = Math.toDegrees(radians[i].toDouble()).toFloat()
        if (degrees[i] != degree) {
            degrees[i] = degree
            return true
        }
        return false
    }

    private fun getSensorManager() = sensorManagerLazy

    /**
     * Looks up each sensor with getDefaultSensor and registers it at SENSOR_DELAY_NORMAL, a rate
     * hint to the framework.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun registerSensors() {
        linearSensor = getSensorManager().getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        accelSensor = getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        gyroSensor = getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        rotationSensor = getSensorManager().getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        magneticSensor = getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        getSensorManager().registerListener(this, linearSensor, SensorManager.SENSOR_DELAY_NORMAL)
        getSensorManager().registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL)
         getSensorManager().registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL)
        getSensorManager().registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL)
        getSensorManager().registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun unregisterSensors() {
        // Uses the same Sensor references stored by registerSensors.
        getSensorManager().unregisterListener(this, linearSensor)
        getSensorManager().unregisterListener(this, accelSensor)
        getSensorManager().unregisterListener(this, gyroSensor)
        getSensorManager().unregisterListener(this, rotationSensor)
        getSensorManager().unregisterListener(this, magneticSensor)
    }

    /**
     * Feeds each sample to linearCollect. Its callback gets an acceleration state and magnitude,
     * and a log line is written only when the state differs from the last one.
     */
    @SuppressLint("SetTextI18n")
    private fun handleLinearAcc(sensorData: FloatArray) =
            linearCollect.append(sensorData) { state, acceleration ->
                Log.d("sensor", "RotationCollect-sum--- " + rotationCollect.sumAzimuth)
                if (accState == state) return@append

                // Updated before the turn check, so a state first reached while turning is not
                // logged after the turn ends.
                accState = state
                // While the summed azimuth change exceeds AZIMUTH_LIMIT (30), no braking event is
                // logged.
                if (Math.abs(rotationCollect.sumAzimuth) > AZIMUTH_LIMIT){
                    // 转弯中

                } else {
                    when (state) {
                        LinearVector3DCollect.AccEnum.ACC_Y -> logEvent("---刹车Y---")
                        LinearVector3DCollect.AccEnum.ACC_Y_BRAKES -> logEvent("---急刹车Y---")
                        LinearVector3DCollect.AccEnum.ACC_Y_SERIOUS -> logEvent("---急刹车Y---")
                        LinearVector3DCollect.AccEnum.ACC_X -> logEvent("---刹车X---")
                        LinearVector3DCollect.AccEnum.ACC_X_BRAKES -> logEvent("---急刹车X---")
                        LinearVector3DCollect.AccEnum.ACC_X_SERIOUS -> logEvent("---急刹车X---")
                        LinearVector3DCollect.AccEnum.ACC_XY -> logEvent("---刹车---加速度：$acceleration")
                        LinearVector3DCollect.AccEnum.ACC_XY_BRAKES -> logEvent("---急刹车---加速度：$acceleration")
                        LinearVector3DCollect.AccEnum.ACC_XY_SERIOUS -> logEvent("---急刹车+1---加速度：$acceleration")
                        else -> {}
                    }
                }
            }

    /**
     * getRotationMatrix returns false when gravity and the field give no usable frame, for example
     * an all-zero magValues before the first magnetic event. In that case prevOrientation keeps
     * its last value.
     */
    private fun calculateAccMagOrientation() {
        if (SensorManager.getRotationMatrix(rotMatrix, null, accValues, magValues)) {
            SensorManager.getOrientation(rotMatrix, prevOrientation)
        }
    }

    /**
     * Needs both the magnetometer array and the filtered gravity; rotation and inclination are
     * scratch arrays.
     */
    private fun computeQuaternion() {
        val rotation = FloatArray(9)
        val inclination = FloatArray(9)
        magnetic?.let { magneticValues ->
            mGravity?.let { gravityValues ->
                if (SensorManager.getRotationMatrix(rotation, inclination, gravityValues, magneticValues)) {
                    val orientationValues = FloatArray(3)
                    val quaternionValues = FloatArray(4)
                    SensorManager.getOrientation(rotation, orientationValues)
                    // The three orientation angles are passed as a rotation vector. SensorManager
                    // copies them into elements 1 to 3, so mYaw, mPitch and mRoll receive azimuth,
                    // pitch and roll in radians.
                    SensorManager.getQuaternionFromVector(quaternionValues, orientationValues)
                    mYaw = quaternionValues[1]
                    mPitch = quaternionValues[2]
                    mRoll = quaternionValues[3]
                    // Same previous-minus-current changes as in updateFusedOrientation, for the
                    // quaternion path.
                    newPitchOutQ = getPitchQ - mPitch
                    newRollOutQ = getRollQ - mRoll
                    newYawOutQ = getYawQ - mYaw
                    getPitchQ = mPitch
                    getRollQ = mRoll
                    getYawQ = mYaw
                }
            }
        }
    }

    /**
     * Integrates gyroscope rates into rotationMatrix and reads the gyro orientation back from it.
     */
    private fun gyroFunction(event: SensorEvent) {
        // Waits until the accelerometer–magnetometer orientation exists, so integration starts
        // from a real attitude.
        if (prevOrientation[0] == 0f && prevOrientation[1] == 0f && prevOrientation[2] == 0f) return
        // On the first usable event, rotationMatrix (the identity from initData, unless a fusion
        // tick has already rebuilt it) is multiplied by that attitude.
        if (firstGyro) {
            val initialMatrix = buildRotationMatrix(prevOrientation)
            val initialOrientation = FloatArray(3)
            SensorManager.getOrientation(initialMatrix, initialOrientation)
            rotationMatrix = multiplyMatrices(rotationMatrix, initialMatrix)
            firstGyro = false
        }

        var deltaRotationMatrix = FloatArray(9)
        var deltaRotationVector = FloatArray(4)

        // The first event has no previous timestamp, so the delta vector stays all zero.
        // getRotationMatrixFromVector turns an all-zero vector into the identity.
        if (lastGyroTimestamp != 0f) {
            // Converts nanoseconds to seconds; integrateGyro receives half of this as its time
            // factor.
            val secondsElapsed = (event.timestamp - lastGyroTimestampNs) * 1.0E-9f
            System.arraycopy(event.values, 0, gyroDelta, 0, 3)
            integrateGyro(gyroDelta, deltaRotationVector, secondsElapsed / 2.0f)
        }

        lastGyroTimestamp = event.timestamp.toFloat()
        lastGyroTimestampNs = event.timestamp
        SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, deltaRotationVector)
        // Order of the product matters: the delta is applied on the right of the current attitude.
        rotationMatrix = multiplyMatrices(rotationMatrix, deltaRotationMatrix)
        SensorManager.getOrientation(rotationMatrix, orientation)
    }

    /**
     * Angle in degrees between two directions: the bearing from peopleLocation to carLocation,
     * corrected by the local declination, and the given azimuth. Example: bearing 90, declination
     * 5 and azimuth 40 give 45. The result is not range-limited, so callers normalise it.
     */
    fun computeRotation(azimuth: Float, peopleLocation: Location, carLocation: Location): Float {

        // Declination at the first location's position at the current time, positive east of true
        // north.
        val declination = GeomagneticField(peopleLocation.latitude.toFloat(), peopleLocation.longitude.toFloat(),
                peopleLocation.altitude.toFloat(), System.currentTimeMillis()).declination
        val rotation = peopleLocation.bearingTo(carLocation) - declination - azimuth
        Timber.v("%s", rotation)
        return rotation
    }

    /**
     * Builds [w, x, y, z] with the vector part negated. w is taken from a fourth element if
     * present; otherwise it is derived for unit length and clamped at 0. Calls written as
     * SensorManager.getQuaternionFromVector use the framework method, not this one.
     */
    fun getQuaternionFromVector(Q: FloatArray, rv: FloatArray) {
        if (rv.size >= 4) {
            Q[0] = rv[3]
        } else {
            Q[0] = 1 - rv[0] * rv[0] - rv[1] * rv[1] - rv[2] * rv[2]
            Q[0] = if (Q[0] > 0) sqrt(Q[0].toDouble()).toFloat() else 0f
        }
        // conjugate of the rotation vector
        Q[1] = -rv[0]
        Q[2] = -rv[1]
        Q[3] = -rv[2]
    }


    /**
     * Accepts a fast tick only when the blended and quaternion pitch and yaw changes and both
     * acceleration deltas are non-zero. This skips ticks on which those values did not move.
     */
    fun updateValues() {
        if (newPitchOut != 0f && newPitchOutQ != 0f) {
            if (newYawOut != 0f && newYawOutQ != 0f) {
                if (xAccCalibrated != 0f && yAccCalibrated != 0f) {
                    Log.d("updateValues", "${currentTimestamp()} -> $count")

                    // Flags are cleared on each accepted pass, so they describe only that pass
                    // when the scorer reads them.
                    xAccChange = false
                    yAccChange = false
                    writeCheck = false

                    findViewById<TextView>(R.id.tvSpeedValue).text = """
                      净值:
                      yawOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(newYawOut)}
                      pitchOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(newPitchOut)}
                      rollOut-> ${NumberFormatUtils.getRoundNumberFormat(2).format(newRollOut)}
                """.trimIndent()

                    ++count
                    // Wraps the divisor for the score ratios; the over* counters keep growing.
                    if (count == 2250) {
                        count = 1
                    }

                    // Per-tick limits: 0.3 rad for yaw and 0.12 rad for pitch on both paths, 3.0
                    // for the x acceleration delta and 2.5 for the y delta.
                    if (newYawOut > 0.3 || newYawOut < -0.3) {
                        ++overYaw
                        writeCheck = true
                    }

                    if (newPitchOut > 0.12 || newPitchOut < -0.12) {
                        ++overPitch
                        writeCheck = true
                    }

                    if (newYawOutQ > 0.3 || newYawOutQ < -0.3) {
                        ++overYawQ
                        writeCheck = true
                    }

                    if (newPitchOutQ > 0.12 || newPitchOutQ < -0.12) {
                        ++overPitchQ
                        writeCheck = true
                    }

                    if (xAccCalibrated > 3.0 || xAccCalibrated < -3.0) {
                        ++overX
                        writeCheck = true
                        xAccChange = true
                    }

                    if (yAccCalibrated > 2.5 || yAccCalibrated < -2.5) {
                        ++overY
                        writeCheck = true
                        yAccChange = true
                    }


                    // Quaternion crossings count 0.3 each, truncated: overPitch 4 and overPitchQ 5
                    // give 4 + 1.5 = 5.5, stored as 5.
                    if (overPitch != 0 || overPitchQ != 0) {
                        finalOverPitch = (overPitch.toDouble() + overPitchQ.toDouble() * 0.3).toInt()
                    }

                    // Same with a weight of 0.4 for yaw.
                    if (overYaw != 0 || overYawQ != 0) {
                        finalOverYaw = (overYaw.toDouble() + overYawQ.toDouble() * 0.4).toInt()
                    }

                    var finalBrakesCount = 0
                    if (overX != 0 || overY != 0) {
                        // Weighted 0.3 for x and 0.7 for y, then truncated: overX 2 and overY 3
                        // give 0.6 + 2.1 = 2.7, so 2.
                        finalBrakesCount = (overX.toDouble() * 0.3 + overY.toDouble() * 0.7).toInt()
                    }

                    // Checks at most once per BRAKE_LOG_INTERVAL_SECONDS (2 s). Only the rise
                    // since the previous accepted pass is compared, and the window restarts
                    // whether or not anything was logged.
                    if (System.currentTimeMillis() - checkBrakeTime > BRAKE_LOG_INTERVAL_SECONDS * 1000L) {
                        if (finalBrakesCount - finalBrakes == 1) {
                            logEvent("B---急刹车---${xAccCalibrated * 0.3 + yAccCalibrated * 0.7}")
                        } else if (finalBrakesCount - finalBrakes > 1) {
                            logEvent("B---急刹车+1---${xAccCalibrated * 0.3 + yAccCalibrated * 0.7}")
                        }
                        checkBrakeTime = System.currentTimeMillis()
                    }

                    // Updated on every accepted pass, including passes inside the 2 s window.
                    finalBrakes = finalBrakesCount

                    Log.d("sensor", "finalBrakes = ${finalBrakes} xAccCalibrated = ${NumberFormatUtils.getRoundNumberFormat(2).format(xAccCalibrated)} overX = $overX -------yAccCalibrated = ${NumberFormatUtils.getRoundNumberFormat(2).format(yAccCalibrated)}  overY = $overY")
                }
            }
        }
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so adding 360 and taking % again maps any value
     * into [0, 360): -30 gives 330 and 725 gives 5.
     */
    private fun normalizeDegrees(degree: Float): Float {
        val fullCircle = 360f
        return (degree % fullCircle + fullCircle) % fullCircle
    }


    /**
     * On each fix: logs its bearing, stores the first fix and returns, then compares each later
     * fix with the previous one.
     */
    private fun startLocationUpdates() {
        RxLocator.locate(3000L, LocationPriority.HIGH_ACCURACY, 0F)
                .compose(RxFactory.locationLogger("DebugDriverBehaviourActivity"))
                .compose(bindToLifecycle())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Location>() {
                    override fun onNext(result: Location) {
                        logEvent("航向角 ：${result.bearing}")
                        if (lastLocation == null) {
                            lastLocation = result
                            return
                        } else {

                            // Needs at least one orientation sample. The bearing is taken from the
                            // current fix towards the previous one.
                            if(rotationCollect.list.size > 0) {
                                val angleRad = rotationCollect.list[0].azimuth
                                carAngle = normalizeDegrees(computeRotation(angleRad, result, lastLocation!!))
                                logEvent("车机夹角 ：$carAngle") }
                            lastLocation?.let { loc ->
                                val currentSpeed = result.speed
                                val lastSpeed = loc.speed
                                // Location.time is in milliseconds, so this yields seconds; the
                                // speeds are in m/s.
                                val deltaTime = (result.time - loc.time) / 1000f // 转换为秒
                                val currentTime = result.time
                                // Example: 10 → 14 m/s over 1 s gives 4.0, above BRAKE_ACCEL 3.92,
                                // so hard acceleration. Equal speeds fall to the deceleration
                                // branch with a value of 0.
                                if (currentSpeed > lastSpeed) {
                                    val acceleration = (currentSpeed - lastSpeed) / deltaTime
                                    if (acceleration > BRAKE_ACCEL) {
                                        // One flag serves both acceleration and braking. A hard
                                        // event within 3 s of the previous hard event is logged as
                                        // continuing; otherwise it is logged as a start.
                                        if (brakingFlag && (currentTime - lastBrakeTime) < 3 * 1000) {
                                            logEvent("速度计算 ---急加速中：${acceleration}")
                                        } else {
                                            logEvent("速度计算 ---急加速开始：${acceleration}")
                                        }
                                        brakingFlag = true
                                        lastBrakeTime = currentTime
                                    } else {
                                        brakingFlag = false // 重置标志
                                        // Non-hard changes are logged only when the speed itself
                                        // changed by more than 5 m/s.
                                        if (Math.abs(currentSpeed - lastSpeed) > 5.0f) {
                                            logEvent("速度计算 ---加速中：$acceleration")
                                        }
                                    }
                                } else {
                                    val deceleration = (lastSpeed - currentSpeed) / deltaTime
                                    if (deceleration > BRAKE_ACCEL) {
                                        if (brakingFlag && (currentTime - lastBrakeTime) < 3 * 1000) {
                                            logEvent("速度计算 ---急刹车中：${deceleration}")
                                        } else {
                                            logEvent("速度计算 ---急刹车开始：${deceleration}")
                                        }
                                        brakingFlag = true
                                        lastBrakeTime = currentTime
                                    } else {

                                        brakingFlag = false // 重置标志
                                        if (Math.abs(currentSpeed - lastSpeed) > 5.0f) {
                                            logEvent("速度计算 ---减速中：$deceleration")
                                        }
                                    }
                                }
                            }
                            // Stored after the comparison, so the next fix is measured against
                            // this one.
                            lastLocation = result
                        }
                    }

                    override fun onError(e: Throwable) {
                        logEvent("定位失败")
                    }
                })
    }

    private fun logEvent(msg: String) {
        // The pattern uses a 12-hour hour field.
        val dateFormat = DateFormatCache.getSimpleDataFormat("hh:mm:ss").format(Date())
        // Appends, so the log keeps growing until the clear button resets it to its header.
        findViewById<AppCompatTextView>(R.id.tv_detected_log).append(
                "$dateFormat >>> 事件: \n            $msg\n")
    }


    /**
     * Row-major 3×3 product matrix1 · matrix2 written into a new array, so either operand may be
     * the array the result is later assigned to.
     */
    private fun multiplyMatrices(matrix1: FloatArray, matrix2: FloatArray): FloatArray {
        val result = FloatArray(9)
        result[0] = matrix1[0] * matrix2[0] + matrix1[1] * matrix2[3] + matrix1[2] * matrix2[6]
        result[1] = matrix1[0] * matrix2[1] + matrix1[1] * matrix2[4] + matrix1[2] * matrix2[7]
        result[2] = matrix1[0] * matrix2[2] + matrix1[1] * matrix2[5] + matrix1[2] * matrix2[8]

        result[3] = matrix1[3] * matrix2[0] + matrix1[4] * matrix2[3] + matrix1[5] * matrix2[6]
        result[4] = matrix1[3] * matrix2[1] + matrix1[4] * matrix2[4] + matrix1[5] * matrix2[7]
        result[5] = matrix1[3] * matrix2[2] + matrix1[4] * matrix2[5] + matrix1[5] * matrix2[8]

        result[6] = matrix1[6] * matrix2[0] + matrix1[7] * matrix2[3] + matrix1[8] * matrix2[6]
        result[7] = matrix1[6] * matrix2[1] + matrix1[7] * matrix2[4] + matrix1[8] * matrix2[7]
        result[8] = matrix1[6] * matrix2[2] + matrix1[7] * matrix2[5] + matrix1[8] * matrix2[8]

        return result
    }

    /**
     * Sets a zero gyro orientation and an identity rotationMatrix. gyroFunction multiplies into
     * this matrix, so this must run before sensors are registered.
     */
    fun initData() {
        orientation[0] = 0.0f
        orientation[1] = 0.0f
        orientation[2] = 0.0f
        rotationMatrix[0] = 1.0f
        rotationMatrix[1] = 0.0f
        rotationMatrix[2] = 0.0f
        rotationMatrix[3] = 0.0f
        rotationMatrix[4] = 1.0f
        rotationMatrix[5] = 0.0f
        rotationMatrix[6] = 0.0f
        rotationMatrix[7] = 0.0f
        rotationMatrix[8] = 1.0f
    }

    /**
     * Last linear-acceleration state seen by handleLinearAcc, so each state is logged once per
     * change.
     */
    private var accState = LinearVector3DCollect.AccEnum.None

    private fun onLoggerClear(view:View){
        findViewById<AppCompatTextView>(R.id.tv_detected_log).text = "Logger:\n"
    }

    private fun onOpenKalmanTest(view:View){
        startActivity(Intent(this,KalmanTestActivity::class.java))
    }

    companion object {
        const val GRAVITY = 9.8f
        /**
         * 0.4 g, i.e. 3.92 m/s². Used for the sharp-turn check and for speed-based acceleration
         * and braking from location fixes.
         */
        const val BRAKE_ACCEL = GRAVITY * 0.4f
        const val MAX_OVER_COUNT = 30
        const val AZIMUTH_LIMIT = 30f
        const val ROLL_LIMIT_50 = 50.0f
        const val PITCH_LIMIT_30 = 30.0f
        const val PITCH_LIMIT_50 = 50.0f
        const val STEP_VALUE_10 = 10.0f
        const val BRAKE_ACCEL_DOUBLE = BRAKE_ACCEL.toDouble()
        const val ACCEL_1_5G = GRAVITY * 1.5f.toDouble()
        const val CHECK_INTERVAL_MS = 1200
        /**
         * Speed below which integrateGyro does not normalise the rotation axis.
         */
        const val NANO_EPSILON = 1e-9f
        /**
         * Minimum gap between brake log lines in updateValues.
         */
        const val BRAKE_LOG_INTERVAL_SECONDS = 2L

        /**
         * Launches this screen from the given Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,DebugDriverBehaviourActivity::class.java))
        }
    }
}
