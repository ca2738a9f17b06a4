/*
 * Card for a repair shop that is nearby, dated by the record's creation time. It compares contents
 * by whole-record equality.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.timeline.TLRepairShopDo

class TLRepairShopNearEntity(val repairShopDo: TLRepairShopDo) : TLEntity() {
	init {
		cardTime = repairShopDo.createTime
	}

	override val entityType: TLEntityType get() = TLEntityType.REPAIR_SHOP_NEAR

	override fun areSubContentsTheSame(entity: TLEntity): Boolean {
		return when (entity) {
			is TLRepairShopNearEntity -> repairShopDo == entity.repairShopDo
			else -> super.areSubContentsTheSame(entity)
		}
	}
}
