/*
 * Card wrapping a bucks task record and dated by its createTime. Contents match when the ids are
 * equal. Other types get the base false.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.timeline.TLBucksTaskDO

class TLBucksTaskEntity(val taskDO: TLBucksTaskDO) : TLEntity(taskDO.createTime) {

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLBucksTaskEntity) {
            return taskDO.id == new.taskDO.id
        }

        return super.areSubContentsTheSame(new)
    }

    override val entityType: TLEntityType
        get() = TLEntityType.BUCKS_TASK
}
