package us.tallerio.zus.dcam.domain

import android.util.Pair
import io.reactivex.Observable
import io.reactivex.Single
import app.dcam.MediaInfo
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.ui.entity.DCIssue
import us.tallerio.zus.dcam.ui.entity.VideoEntity

interface DCamRepository {

    var isShowTips: Boolean

    /**
     * Read-only here; setNeverShow is the only member that changes it.
     */
    val isNeverShow: Boolean

    fun setNeverShow()

    fun getDCIssue(): Single<DCIssue>

    /**
     * Get video list
     *
     * @return video list
     */
    fun getVideoList(): Single<List<DCFileBO>>

    fun getLocalVideoList(): Single<List<DCFileBO>>

    fun download(fileBO: DCFileBO, totalTime: Long, vehicleId: String?): Observable<Pair<Long, Long>>

    fun getVideoInfo(videoEntity: VideoEntity): Single<MediaInfo>

    /**
     * Delete local video file
     *
     * @param fileBO video
     * @return deleted if success
     */
    fun deleteLocalFile(fileBO: DCFileBO): Single<Boolean>

    /**
     * Delete both local and device's video file
     *
     * @param fileBO video
     * @return success if deleted both on local and device
     */
    fun deleteBothFile(fileBO: DCFileBO): Single<Boolean>

    /**
     * Delete file only device
     *
     * @param fileBO video
     * @return success if deleted only on device
     */
    fun deleteFileOnlyDevice(fileBO: DCFileBO): Single<Boolean>

    /**
     * from and to bound which files are listed for the given vehicle.
     */
    fun getFileList(vehicleId: String?, from: Long, to: Long): Single<List<DCFileBO>>

    /**
     * May be null; callers must handle the no-device case.
     */
    var mDCamDevice: DcamDevice?
}
