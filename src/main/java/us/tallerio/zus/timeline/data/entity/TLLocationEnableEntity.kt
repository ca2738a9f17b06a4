/*
 * Header card for the location-enable state; its sub-contents match only another such card with
 * the same enable flag.
 */
package us.tallerio.zus.timeline.data.entity

class TLLocationEnableEntity(private val enable: Boolean) : TLEntity() {

    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return when {
            entity is TLLocationEnableEntity -> enable == entity.enable
            else -> false
        }
    }

    override val entityType: TLEntityType
        get() = TLEntityType.LOCATION_ENABLE_HEADER

}
