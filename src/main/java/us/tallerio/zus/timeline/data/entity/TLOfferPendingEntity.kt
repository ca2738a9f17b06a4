/*
 * Card for a pending product offer, timed by its createTime; its sub-contents match another
 * pending card with the same product id, and otherwise the base TLEntity check decides.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.product.ProductResultDO

class TLOfferPendingEntity(val product: ProductResultDO) : TLEntity() {
    init {
        cardTime = product.createTime
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLOfferPendingEntity) {
            return product.id == entity.product.id
        }
        return super.areSubContentsTheSame(entity)
    }

    override val entityType: TLEntityType get() = TLEntityType.OFFER_PENDING
}
