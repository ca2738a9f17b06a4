/*
 * Timeline card of type WELCOME_FREE_OBD whose sub-contents always compare as the same as any
 * other entity's.
 */
package us.tallerio.zus.timeline.data.entity

class TLWelcomeFreeObdEntity(timestamp: Long) : TLEntity(timestamp) {
    override val entityType: TLEntityType
        get() = TLEntityType.WELCOME_FREE_OBD

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return true
    }
}
