/*
 * Card that wraps an issue offer result and takes its time from the offer's send time; its
 * sub-contents match only another offer card whose offer compares equal with ==.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.safety.IssueOfferResult

class TLIssueOfferEntity(val offer: IssueOfferResult) : TLEntity() {

    init {
        cardTime = offer.offerSendTime
    }

    override val entityType: TLEntityType
        get() = TLEntityType.ISSUE_OFFER

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLIssueOfferEntity) {
            return offer == entity.offer
        }
        return false
    }
}
