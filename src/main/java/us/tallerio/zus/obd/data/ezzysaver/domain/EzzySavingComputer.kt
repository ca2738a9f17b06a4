package us.tallerio.zus.obd.data.ezzysaver.domain

import javax.inject.Inject
import us.tallerio.entity.dashboard.EzzySaverThresholds
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.obd.data.model.EzzySavingState
import us.tallerio.zus.obd.data.model.EzzySavingTracker
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed

class EzzySavingComputer @Inject
constructor(vehicle: Vehicle, private val commonDao: CommonDataSource) {
    private val minSpeed = 1f
    private val minRpm = 1f
    private var previousSpeed: Speed = Speed()
    private var currentSpeed: Speed = Speed()
    private var previousRpm: Rpm = Rpm()
    private var currentRpm: Rpm = Rpm()
    private val savingRecord: EzzySavingTracker = EzzySavingTracker.create()
    // Read once at construction; saveThresholds replaces it, and the getters below pick up the
    // change on the next compute.
    var thresholds: EzzySaverThresholds = commonDao.ezzySaverThresholds
        private set

    private val rapidAccelerationThreshold: Float
        get() = thresholds.rapidAcceleration

    private val hardBrakingThreshold: Float
        get() = thresholds.hardBraking

    private val highRevThreshold: Int
        get() = thresholds.highRevolutions

    private val speedingThreshold: Float
        get() = thresholds.speeding

    init {
        savingRecord.updateVehicleId(vehicle.id)
    }

    // check the tracker state is still efficient
    private fun checkEfficient(): EzzySavingState {
        // EFFICIENT needs speed in [1, speeding] and rpm in [1, highRev]. For example, with 80 and
        // 3000, speed 50 with rpm 2000 counts, but speed 0 does not.
        if ((currentSpeed.isNull ||  // do not treat missing speed data as state changes
                        currentRpm.isNull ||  // do not treat missing rev data as state changes
                        minSpeed > currentSpeed.realValue ||  // below minimum speed
                        currentSpeed.realValue > speedingThreshold ||  // above speeding threshold
                        minRpm > currentRpm.value ||  // below minimum rev
                        currentRpm.value > highRevThreshold)  // above high rev threshold
        ) {
            return EzzySavingState.CONNECTED
        }
        return EzzySavingState.EFFICIENT
    }

    // speed gain between two samples above the rapid acceleration threshold
    private fun checkHardAccel(): EzzySavingState {
        if (previousSpeed.isNull || currentSpeed.isNull) {// do not treat missing data as state changes
        } else {
            // Samples arrive about once per second. From 30 to 45 gives 15, which is HARD_ACCEL if
            // the threshold is 10.
            val deltaSpeed = currentSpeed.realValue - previousSpeed.realValue
            if (deltaSpeed > rapidAccelerationThreshold) {
                return EzzySavingState.HARD_ACCEL
            }
        }
        return EzzySavingState.CONNECTED
    }

    // speed loss between two samples above the hard braking threshold
    private fun checkHardBrake(): EzzySavingState {
        if (previousSpeed.isNull || currentSpeed.isNull) {// do not treat missing data as state changes
        } else {
            val deltaSpeed = previousSpeed.realValue - currentSpeed.realValue
            if (deltaSpeed > hardBrakingThreshold) {
                return EzzySavingState.HARD_BREAK
            }
        }
        return EzzySavingState.CONNECTED
    }

    // stationary with the engine running
    private fun checkIdling(): EzzySavingState {
        // IDLING needs speed exactly 0 and rpm within [1, highRev].
        return if (currentSpeed.isNull ||  // do not treat missing data as state changes
                currentRpm.isNull ||  // do not treat missing data as state changes
                currentSpeed.realValue != 0f ||
                minRpm > currentRpm.value || currentRpm.value > highRevThreshold)
            EzzySavingState.CONNECTED
        else
            EzzySavingState.IDLING

    }

    private fun checkHighRev(): EzzySavingState {
        return if (currentRpm.isNull)
            EzzySavingState.CONNECTED
        else if (currentRpm.value > highRevThreshold)
            EzzySavingState.HIGH_REV
        else
            EzzySavingState.CONNECTED
    }

    private fun checkSpeeding(): EzzySavingState {
        return if (currentSpeed.isNull)
            EzzySavingState.CONNECTED
        else if (currentSpeed.realValue > speedingThreshold)
            EzzySavingState.SPEEDING
        else
            EzzySavingState.CONNECTED
    }

    @Synchronized
    fun computeEzzySaving(): EzzySavingTracker {
        // Checks return CONNECTED when they do not match, so the set dedups it. Speeding alone
        // yields {SPEEDING, CONNECTED}.
        val result = HashSet<EzzySavingState>()
        result.add(checkSpeeding())
        result.add(checkHighRev())
        result.add(checkHardBrake())
        result.add(checkHardAccel())
        result.add(checkIdling())
        result.add(checkEfficient())

        savingRecord.updateTime()
        savingRecord.updateStates(result)

        return savingRecord
    }

    fun saveThresholds(thresholds: EzzySaverThresholds) {
        this.thresholds = thresholds
        commonDao.ezzySaverThresholds = thresholds
    }

    fun start() {
        // Resetting both samples leaves previous empty after the first update, so no accel or
        // brake is reported on the first sample.
        previousSpeed = Speed()
        currentSpeed = Speed()
        previousRpm = Rpm()
        currentRpm = Rpm()
        savingRecord.reset()
        savingRecord.startRecord()
    }

    fun stop() {
        savingRecord.stopRecord()
    }

    fun update(speed: Speed, rpm: Rpm) {
        // previous must copy current before current is overwritten. Values are copied in place, so
        // the references stay the same.
        previousSpeed.copyValue(currentSpeed)
        currentSpeed.copyValue(speed)
        previousRpm.copyValue(currentRpm)
        currentRpm.copyValue(rpm)
    }
}
