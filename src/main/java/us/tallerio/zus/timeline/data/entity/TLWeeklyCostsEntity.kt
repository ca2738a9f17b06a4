/*
 * Sums a week's fuel, parking and toll costs into one timeline card, adding to the totals with
 * each append call.
 */
package us.tallerio.zus.timeline.data.entity

class TLWeeklyCostsEntity : TLEntity {
    var mFuelCost: Double = 0.toDouble()
    var mParkingFee: Double = 0.toDouble()
    var mTolls: Double = 0.toDouble()

    constructor(cardTime: Long) : super(cardTime)

    override val entityType: TLEntityType = TLEntityType.TRIP_COSTS_WEEKLY

    override var sortId: Int = 4

    /**
     * The card counts as empty when the three totals add up to zero or less, as they do before any
     * append.
     */
    val isNull: Boolean
        get() = mFuelCost + mParkingFee + mTolls <= 0.0

    fun append(fuelCost: Double, parkingFee: Double, tolls: Double) {
        mFuelCost += fuelCost
        mParkingFee += parkingFee
        mTolls += tolls
    }
}
