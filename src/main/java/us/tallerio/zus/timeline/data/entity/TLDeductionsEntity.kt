/*
 * Mileage card that sorts each appended trip into classified or unclassified totals. The companion
 * factories build it either per day or per week. The cardType constant records which one it is.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.mileage.data.model.MileageTrip

class TLDeductionsEntity(cardTime: Long, val cardType: Int) : TLMileageDailyEntity(cardTime) {

    /**
     * When card times are equal, cards with a lower sortId come first, so this card follows those.
     */
    override var sortId = 2

    var classifiedMoney: Float = 0.toFloat()

    var unclassifiedMoney: Float = 0.toFloat()

    var classifiedCount: Int = 0

    var unclassifiedCount: Int = 0

    override val entityType: TLEntityType = TLEntityType.TRIP_DEDUCTIONS

    override fun appendTrip(trip: MileageTrip) {
        super.appendTrip(trip)

        // Business and personal trips add to the classified count and money. Any other trip type
        // adds to the unclassified totals.
        if (trip.type == MileageTrip.TYPE_BUSINESS || trip.type == MileageTrip.TYPE_PERSONAL) {
            classifiedCount++
            classifiedMoney += trip.money
        } else {
            unclassifiedCount++
            unclassifiedMoney += trip.money
        }
    }

    companion object {

        const val TYPE_DAILY = 0
        const val TYPE_WEEKLY = 1

        /**
         * Both factories build the same class and differ only in cardType.
         */
        fun daily(cardTime: Long): TLMileageDailyEntity {
            return TLDeductionsEntity(cardTime, TYPE_DAILY)
        }

        fun weekly(cardTime: Long): TLMileageDailyEntity {
            return TLDeductionsEntity(cardTime, TYPE_WEEKLY)
        }
    }
}
