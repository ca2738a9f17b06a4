/*
 * Supplies a waiting time that grows with use: every tenth call adds one second, from 2 s up to a
 * 10 s ceiling, and speedUp resets it.
 */
package us.tallerio.ble.communication.bt.domain

class IntervalBackoff {
    private var intervalTime = MIN_INTERVAL
    private var stepCount = 0

    /**
     * Example: calls 1 to 9 return 2000, call 10 returns 3000, and from call 80 on the value stays
     * at 10000.
     */
    private fun stepUp() {
        if (intervalTime < MAX_INTERVAL) {
            stepCount++;
            if (stepCount >= MAX_COUNT) {
                intervalTime += STEP_INTERVAL
                stepCount = 0
            }
        }
    }

    fun getIntervalTime(): Long {
        stepUp()
        return intervalTime
    }

    fun speedUp() {
        intervalTime = MIN_INTERVAL
        stepCount = 0
    }

    // min cooling interval
    companion object {
        const val MIN_INTERVAL = 2000L
        const val MAX_INTERVAL = 10000L
        const val STEP_INTERVAL = 1000L

        const val MAX_COUNT = 10
    }

}
