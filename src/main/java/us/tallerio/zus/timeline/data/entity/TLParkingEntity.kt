/*
 * Builds the parking card from the last parking record and an optional alarm. It resolves the
 * card's address through RxJava: a no-GPS message, a stored address, or the last value of the
 * record's address subject. It also compares two cards by photo, parking record and alarm.
 */
package us.tallerio.zus.timeline.data.entity

import io.reactivex.Maybe
import kotlin.jvm.JvmField
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.LocationAccuracy

class TLParkingEntity() : TLEntity() {
    @JvmField
    var mLastParking: LastParking? = null
    /**
     * Optional; null means the card has no alarm, and triggerTime then reads 0.
     */
    var mParkingAlarm: GalneDexAlarm? = null

    private val parkingPhoto: String
        get() {
            // Cards without a parking record or without a photo get an empty string, so two
            // photo-less cards compare equal on this field.
            return if (mLastParking != null && mLastParking!!.hasPhoto()) {
                mLastParking!!.imageUrl!!
            } else {
                ""
            }
        }

    companion object {
        // A new empty entity on every access
        val NULL: TLParkingEntity
            get() = TLParkingEntity()
    }

    constructor(lastParking: LastParking, parkingAlarm: GalneDexAlarm?) : this() {
        mLastParking = lastParking
        mParkingAlarm = parkingAlarm
        // An empty parking record leaves cardTime at whatever TLEntity sets by default.
        if (!lastParking.isNull) {
            cardTime = lastParking.parkingTime
        }
    }

    val address: Maybe<String>
        get() {
            // This also catches a missing parking record, because isGpsNull is true when
            // mLastParking is null.
            if (isGpsNull) {
                return Maybe.just(ResourceUtils.getString(R.string.tl_no_gps_signal))
            }
            val address: String? = mLastParking?.address
            if (!address.isNullOrBlank()) {
                return Maybe.just(address)
            }
            // lastElement emits only once the subject completes, so this Maybe stays pending until
            // then, and it is empty if the subject completes without a value.
            return mLastParking?.addressSubject?.lastElement() ?: Maybe.empty()
        }

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_PARKING

    val triggerTime: Long
        get() = if (mParkingAlarm == null) 0 else mParkingAlarm!!.getTriggerTime()

    private val isGpsNull: Boolean
        get() = (mLastParking?.run {
            location == null || LocationAccuracy.from(location) == LocationAccuracy.FAILURE
        }) ?: true

    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return entity is TLParkingEntity && parkingPhoto == entity.parkingPhoto
                && isLastParkingTheSame(entity.mLastParking)
                && isParkingAlarmTheSame(entity.mParkingAlarm)
    }

    /**
     * Returns false if either side is null or an empty record, so two empty parking cards never
     * count as having the same contents.
     */
    private fun isLastParkingTheSame(newLastParking:LastParking?):Boolean {
        return when {
            (mLastParking == null) -> false
            (newLastParking == null) -> false
            else -> !mLastParking!!.isNull && !newLastParking.isNull
                    && mLastParking!! == newLastParking
        }
    }

    private fun isParkingAlarmTheSame(newParkingAlarm:GalneDexAlarm?):Boolean {
        // Two missing alarms match, one missing and one present do not, and two present alarms
        // must be equal.
        return when {
            (mParkingAlarm == null && newParkingAlarm == null) -> true
            (mParkingAlarm != null && newParkingAlarm != null)
                    && mParkingAlarm!!.equals(newParkingAlarm) -> true
            else -> false
        }
    }

    fun hasParkingAlarm(): Boolean {
        // An alarm that has expired counts the same as no alarm.
        return mParkingAlarm != null && !mParkingAlarm!!.isExpired();
    }

    val isNull: Boolean
        get() = mLastParking == null || mLastParking!!.isNull
}
