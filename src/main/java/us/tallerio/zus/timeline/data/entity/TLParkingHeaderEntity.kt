/*
 * Header card for the car finder, built from the last parking record and an optional alarm. Its
 * equality rules match the parking card's, but it has no photo or address check. An empty parking
 * record never matches, even another empty record, and two missing alarms do match.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking

class TLParkingHeaderEntity() : TLEntity() {
    var mLastParking: LastParking? = null
    var mParkingAlarm: GalneDexAlarm? = null

    companion object {
        // A new empty entity on every access
        val NULL: TLParkingHeaderEntity
            get() = TLParkingHeaderEntity()
    }

    constructor(lastParking: LastParking, parkingAlarm: GalneDexAlarm?) : this() {
        mLastParking = lastParking
        mParkingAlarm = parkingAlarm
        // An empty parking record leaves cardTime at whatever TLEntity sets by default.
        if (!lastParking.isNull) {
            cardTime = lastParking.parkingTime
        }
    }

    override val entityType: TLEntityType
        get() = TLEntityType.CAR_FINDER_HEADER

    private fun isLastParkingTheSame(newLastParking: LastParking?): Boolean {
        // A null or empty record on either side gives false, so two NULL headers always differ in
        // content.
        return when {
            (mLastParking == null) -> false
            (newLastParking == null) -> false
            else -> !mLastParking!!.isNull && !newLastParking.isNull
                    && mLastParking!! == newLastParking
        }
    }

    private fun isParkingAlarmTheSame(newParkingAlarm: GalneDexAlarm?): Boolean {
        // Two missing alarms match, but one missing and one present do not.
        return when {
            (mParkingAlarm == null && newParkingAlarm == null) -> true
            (mParkingAlarm != null && newParkingAlarm != null)
                    && mParkingAlarm!!.equals(newParkingAlarm) -> true
            else -> false
        }
    }

    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        // Both the parking record and the alarm must match; the alarm check runs only when the
        // records match.
        return entity is TLParkingHeaderEntity
                && isLastParkingTheSame(entity.mLastParking)
                && isParkingAlarmTheSame(entity.mParkingAlarm)
    }

    fun hasParkingAlarm(): Boolean {
        // An expired alarm reports false here, but triggerTime still returns its trigger time.
        return mParkingAlarm != null && !mParkingAlarm!!.isExpired()
    }

    val triggerTime: Long
        get() = if (mParkingAlarm == null) 0 else mParkingAlarm!!.getTriggerTime()

    val isNull: Boolean
        get() = mLastParking == null || mLastParking!!.isNull
}
