package app.dashboard

import app.tire.TireInfoItem

/**
 * The four tires in clockwise order; it warns when any tire does.
 */
class TireState : CarDeviceState() {
    val tireInfoItems: MutableList<TireInfoItem> = ArrayList()

    fun getTireInfoItemList(): List<TireInfoItem> = tireInfoItems

    /** False for a tire index the list does not hold. */
    fun isTireChanged(tireIndex: Int): Boolean = tireInfoItems.getOrNull(tireIndex)?.isTireChanged ?: false

    override fun hasWarnnings(): Boolean = tireInfoItems.any { it.warnings.isNotEmpty() }
}
