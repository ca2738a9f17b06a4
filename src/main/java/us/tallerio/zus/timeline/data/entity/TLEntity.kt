/*
 * Base for timeline cards. It stores card time and sort id, and it uses the ordinal of entityType
 * as the adapter item type. It also supplies the ordering and diff checks.
 */
package us.tallerio.zus.timeline.data.entity

import diff.Diffable
import us.tallerio.zus.util.TimeUtils

abstract class TLEntity : ITLEntity {
    final override var cardTime: Long = 0
    override var sortId = 0

    /**
     * Because the item type is the ordinal, reordering TLEntityType changes the item type of every
     * card.
     */
    override val itemType: Int
        get() = entityType.ordinal

    abstract val entityType: TLEntityType

    override val cardTimeStr: String?
        get() = TimeUtils.formatTimeWithHourFormat(cardTime)

    /**
     * Newer cards come first, so time 200 sorts before time 100. With equal times, ascending
     * sortId breaks the tie.
     */
    override fun compareTo(other: ITLEntity): Int {
        if (other.cardTime == cardTime) {
            return sortId.compareTo(other.sortId)
        }

        return java.lang.Long.valueOf(other.cardTime)!!.compareTo(cardTime)
    }

    constructor() {}

    constructor(cardTime: Long) {
        this.cardTime = cardTime
    }

    /**
     * Two cards are the same item when both time and item type match. Contents then go to
     * areSubContentsTheSame, which is false unless a subclass overrides it.
     */
    public override fun areItemsTheSame(new: Diffable): Boolean =
            if (new is TLEntity) cardTime == new.cardTime && itemType == new.itemType else false

    public override fun areContentsTheSame(new: Diffable): Boolean =
            if (new is TLEntity) areSubContentsTheSame(new) else false

    protected open fun areSubContentsTheSame(new: TLEntity): Boolean = false

}
