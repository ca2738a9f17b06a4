/*
 * A permission notice card with no data, so any two instances have the same contents. NULL is one
 * shared instance.
 */
package us.tallerio.zus.timeline.data.entity

class TLPermissionNoticeEntity : TLEntity() {

    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return entity is TLPermissionNoticeEntity
    }

    override val entityType: TLEntityType
        get() = TLEntityType.PERMISSION_NOTICE

    companion object {
        val NULL = TLPermissionNoticeEntity()
    }
}
