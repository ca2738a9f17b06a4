/*
 * Card for a DTC record, dated by its createAt. Contents match only another DTC card whose record
 * has the same id.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.dealership.dtc.data.DtcBO

class TLDTCEntity(val mDtcBO: DtcBO) : TLEntity(mDtcBO.createAt) {

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLDTCEntity) {
            return mDtcBO.id == new.mDtcBO.id
        }

        return false
    }

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_DTC
}
