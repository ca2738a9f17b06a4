/*
 * Timeline card of the BLACK type, whose contents match any other BLACK card.
 */
package us.tallerio.zus.timeline.data.entity

class TLBlackEntity : TLEntity() {

    public override fun areSubContentsTheSame(new: TLEntity): Boolean {
        return new is TLBlackEntity
    }

    override val entityType: TLEntityType
        get() = TLEntityType.BLACK
}
