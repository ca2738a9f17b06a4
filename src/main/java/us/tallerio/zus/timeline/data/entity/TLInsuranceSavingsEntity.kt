/*
 * Timeline card for insurance savings tied to one vehicle; two cards have the same sub-contents
 * only when both are this type with an equal vehicleId.
 */
package us.tallerio.zus.timeline.data.entity

class TLInsuranceSavingsEntity(var vehicleId: String) : TLEntity() {

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLInsuranceSavingsEntity) {
            return entity.vehicleId == vehicleId
        }
        return false
    }

    override val entityType: TLEntityType
        get() = TLEntityType.INSURANCE_SAVINGS

}
