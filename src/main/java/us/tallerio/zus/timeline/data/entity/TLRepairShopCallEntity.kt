/*
 * Card for a call to a repair shop, dated by the call record's creation time. It shows the shop's
 * id and name.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.safety.RepairShopCallDo

class TLRepairShopCallEntity (private val repairShopCallDo: RepairShopCallDo) : TLEntity() {
	init {
		cardTime = repairShopCallDo.createTime
	}

	override val entityType: TLEntityType get() = TLEntityType.REPAIR_SHOP_CALL

	override fun areSubContentsTheSame(entity: TLEntity): Boolean {
		return when (entity) {
			is TLRepairShopCallEntity -> name == entity.name && shopId == entity.shopId
			else -> super.areSubContentsTheSame(entity)
		}
	}

	val shopId: String?
		get() = repairShopCallDo.shopId
	val name: String?
		get() = repairShopCallDo.name
}
