/*
 * Service reminder card that wraps a reminder object. Other entity types never match it in
 * content.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.service_reminder.ServiceReminderBO

class TLServiceReminderEntity(val mode: ServiceReminderBO) : TLEntity() {

	override val entityType: TLEntityType get() = TLEntityType.SERVICE_REMINDER

	override fun areSubContentsTheSame(entity: TLEntity): Boolean {
		return when (entity) {
			is TLServiceReminderEntity -> mode == entity.mode
			else -> false
		}
	}

	/**
	 * The card is dated by the reminder's currentTime. This block sits after the members but still
	 * runs at construction.
	 */
	init {
		cardTime = mode.currentTime
	}
}
