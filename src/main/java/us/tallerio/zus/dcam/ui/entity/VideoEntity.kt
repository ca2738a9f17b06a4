/*
 * Wraps one DCFileBO as a video row in the playback list. Every property reads from that object
 * each time it is accessed, so changes made to the file object show through. The download flag is
 * written back into it.
 */
package us.tallerio.zus.dcam.ui.entity

import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.domain.DCFileUtils
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLEntityType

open class VideoEntity(val dCFileBO: DCFileBO) : DCEntity() {
    init {
        cardTime = dCFileBO.createAt
    }

    /**
     * Delegates to equals, so the result depends on how equality is defined for these entities.
     */
    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return this == entity
    }

    override val itemType: Int get() {
        return TYPE_VIDEO
    }

    override val entityType: TLEntityType get() {
        return TLEntityType.VIDEO_DC
    }

    val durationMinute get() = dCFileBO.durationMinute

    val durationSecond get() = dCFileBO.durationSecond

    val fileName get() = dCFileBO.fileName

    val createTime get() = dCFileBO.createAt

    val endTime get() = dCFileBO.endAt

    /**
     * Writes go straight into the wrapped file object through setDownloaded.
     */
    var isDownloaded: Boolean
        get() = dCFileBO.isDownloaded
        set(download) {
            dCFileBO.setDownloaded(download)
        }

    val fileSavePath get() = dCFileBO.fileSavePath
    val hdVideoPath get() = dCFileBO.getHdVideoPath()
    val photoSavePath get() = dCFileBO.photoSavePath
    val smallVideoPath get() = dCFileBO.getSmallVideoPath()
    val isEMRGVideo: Boolean get() = dCFileBO.isEMRGVideo
    /**
     * Calls DCFileUtils with the local video name on every read; the result is not cached here.
     */
    val isLocalVideoExist: Boolean get() = DCFileUtils.isDCVideoExist(dCFileBO.localVideoName)
    val vehicleId: String get() = dCFileBO.fileDO.vehicleId
}
