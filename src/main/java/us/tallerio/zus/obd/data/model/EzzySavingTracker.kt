/*
 * Wraps a DrivingScoreRecord and adds driving statistics to it as sets of active states arrive.
 * Each updateStates call increments the record's counters, keeps the set for the next comparison,
 * and sets currentState to the highest-ordinal state. startRecord, stopRecord and updateTime stamp
 * the record's times from the wall clock, and reset puts currentState back to CONNECTED and calls
 * the record's own reset. The read-only properties expose the record's counters, which read null
 * until first incremented.
 */
package us.tallerio.zus.obd.data.model

import app.obd.model.DrivingScoreRecord

class EzzySavingTracker(ezzySavingDO: DrivingScoreRecord) {

    var mEzzySavingDO: DrivingScoreRecord = ezzySavingDO

    var currentState = EzzySavingState.DISCONNECTED
    /**
     * Holds the set from the previous update; while it is null, every event state counts as new.
     */
    private var states: Set<EzzySavingState>? = null

    val efficientLength: Int?
        get() = mEzzySavingDO.efficient

    val idlingLength: Int?
        get() = mEzzySavingDO.idling

    val speedingLength: Int?
        get() = mEzzySavingDO.speeding

    val highRevCount: Int?
        get() = mEzzySavingDO.highRev

    val hardAccelCount: Int?
        get() = mEzzySavingDO.hardAccel

    val hardBreakCount: Int?
        get() = mEzzySavingDO.hardBreak

    fun updateTime() {
        mEzzySavingDO.endTime = System.currentTimeMillis()
    }

    fun reset() {
        currentState = EzzySavingState.CONNECTED
        mEzzySavingDO.reset()
    }

    fun startRecord() {
        mEzzySavingDO.startTime = System.currentTimeMillis()
    }

    fun stopRecord() {
        mEzzySavingDO.endTime = System.currentTimeMillis()
    }

    fun updateVehicleId(vehicleId: String?) {
        mEzzySavingDO.vehicleId = vehicleId
    }

    fun updateStates(newStates: Set<EzzySavingState>) {
        countStates(newStates)
        states = newStates
        // An empty set falls back to DISCONNECTED.
        currentState = newStates.maxOrNull() ?: EzzySavingState.DISCONNECTED
    }

    // Lengths grow on every update; event counts only when the state was not already active
    private fun countStates(newStates: Set<EzzySavingState>) {
        for (state in newStates) {
            when (state) {
                EzzySavingState.EFFICIENT -> mEzzySavingDO.efficient = (mEzzySavingDO.efficient ?: 0).plus(1)
                EzzySavingState.IDLING -> mEzzySavingDO.idling = (mEzzySavingDO.idling ?: 0).plus(1)
                // An event counts once per continuous run, e.g. HIGH_REV present in three
                // consecutive updates adds 1, not 3.
                EzzySavingState.HIGH_REV -> if (isNewState(state)) {
                    mEzzySavingDO.highRev = (mEzzySavingDO.highRev ?: 0).plus(1)
                }
                EzzySavingState.HARD_ACCEL -> if (isNewState(state)) {
                    mEzzySavingDO.hardAccel = (mEzzySavingDO.hardAccel ?: 0).plus(1)
                }
                EzzySavingState.HARD_BREAK -> if (isNewState(state)) {
                    mEzzySavingDO.hardBreak = (mEzzySavingDO.hardBreak ?: 0).plus(1)
                }
                // SPEEDING has no isNewState check, so it grows on every update, like the lengths.
                EzzySavingState.SPEEDING -> {
                    mEzzySavingDO.speeding = (mEzzySavingDO.speeding ?: 0).plus(1)
                }
                else -> {}
            }
        }
    }

    private fun isNewState(newState: EzzySavingState): Boolean {
        // A null previous set is treated as empty.
        return !(states?.contains(newState) ?: false)
    }

    companion object Factory2 {

        /**
         * The new tracker starts as DISCONNECTED until reset or updateStates changes it.
         */
        fun create(): EzzySavingTracker {
            return EzzySavingTracker(DrivingScoreRecord.create())
        }
    }
}
