/*
 * Wraps an operation record as a timeline card that exposes its title, content, image URL and
 * click URL, and dates the card by its save time.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.OperationDO

class TLOperationEntity(private val operationDO: OperationDO) : TLEntity() {

    val operationTitle: String?
        get() = operationDO.title

    val operationSubtitle: String?
        get() = operationDO.content

    val imageUrl: String?
        get() {
            return operationDO.imageUrl
        }

    val operationUrl: String?
        get() {
            return operationDO.clickUrl
        }

    override val entityType: TLEntityType
        get() = TLEntityType.OPERATION

    init {
        // A saveTime of zero or less counts as unset, so a record never saved sorts by startedAt
        // instead.
        cardTime = if (operationDO.saveTime > 0)
            operationDO.saveTime
        else
            operationDO.startedAt
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity !is TLOperationEntity) return false
        // Only the record id is compared, so a changed title or image under the same id still
        // counts as the same contents.
        return operationDO.id == entity.operationDO.id
    }
}
