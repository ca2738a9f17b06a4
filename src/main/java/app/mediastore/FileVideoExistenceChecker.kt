/*
 * Answers the existence query by checking whether a file exists at the path
 * FileUtil.getDCVideoPath returns for vehicleId_fileName.
 */
package app.mediastore

import java.io.File
import us.tallerio.zus.download.util.FileUtil

class FileVideoExistenceChecker : VideoExistenceChecker {
    /**
     * 检查已下载视频是否存在
     * @param vehicleId vehicleId
     * @param fileName fileName
     */
    override fun queryLocalVideoExist(vehicleId: String, fileName: String): Boolean {
        val path = FileUtil.getDCVideoPath("${vehicleId}_$fileName")
        return File(path).exists()
    }
}
