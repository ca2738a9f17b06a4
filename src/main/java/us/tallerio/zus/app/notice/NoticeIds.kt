/*
 * Derives notification ids from a NoticeType's id, adding the absolute hash of a non-blank vehicle
 * id and then an optional offset, so one type's notices differ per vehicle.
 */
package us.tallerio.zus.app.notice

import kotlin.jvm.JvmStatic
import kotlin.math.abs
import us.tallerio.zus.app.notice.data.NoticeType

object NoticeIds {

    fun getId(noticeType: NoticeType): Int {
        return noticeType.id
    }

    @JvmStatic
    fun getId(noticeType: NoticeType, vehicleId: String?, offset: Int): Int {
        return getId(noticeType, vehicleId) + offset
    }

    fun getId(noticeType: NoticeType, vehicleId: String?): Int {
        if (vehicleId == null || vehicleId.isBlank()) {
            return getId(noticeType)
        }
        return getId(noticeType) + abs(vehicleId.hashCode())
    }
}
