/*
 * Treats a dashcam video card as unchanged when another card of the same class has an equal
 * createTime and photoSavePath.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.ui.entity.VideoEntity

class TLVideoDCEntity(bo: DCFileBO) : VideoEntity(bo) {

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLVideoDCEntity) {
            return this.createTime == entity.createTime &&
                    this.photoSavePath == entity.photoSavePath
        }
        // Other entity kinds use VideoEntity's check.
        return super.areSubContentsTheSame(entity)
    }
}
