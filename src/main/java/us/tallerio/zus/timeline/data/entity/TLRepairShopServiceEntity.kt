/*
 * Card for a repair shop's service, dated by the record's creation time. It compares contents by
 * whole-record equality with another service card.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.timeline.TLRepairShopDo

class TLRepairShopServiceEntity(val repairShopDo: TLRepairShopDo) : TLEntity() {
	init {
		cardTime = repairShopDo.createTime
	}

	override val entityType: TLEntityType get() = TLEntityType.REPAIR_SHOP_SERVICE

	override fun areSubContentsTheSame(entity: TLEntity): Boolean {
		return when (entity) {
			is TLRepairShopServiceEntity -> repairShopDo == entity.repairShopDo
			else -> super.areSubContentsTheSame(entity)
		}
	}
}
