package app.mediastore

/**
 * Reports whether a downloaded video for this vehicle and file name exists locally.
 */
interface VideoExistenceChecker {
    /**
     * 检查已下载视频是否存在
     * @param vehicleId vehicleId
     * @param fileName fileName
     */
    fun queryLocalVideoExist(vehicleId: String, fileName: String): Boolean
}
