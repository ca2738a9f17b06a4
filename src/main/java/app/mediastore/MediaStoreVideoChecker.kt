/*
 * Answers the downloaded-video existence query against MediaStore rather than the file system, on
 * API 30 and above. Both lookups query external video rows whose relative path is Movies/Zus/dc/
 * and whose display name matches, newest DATE_ADDED first. queryLocalVideoExist builds the same
 * vehicleId_fileName name as the file-based checker and only tests whether a matching row exists.
 * deleteMediaFile first resolves the newest matching row into a MediaStoreBean and then deletes it
 * by ID. Each cursor is closed by its use block.
 */
package app.mediastore

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.tallerio.baseapplication.BaseApplication
import java.util.Date
import java.util.concurrent.TimeUnit
import us.tallerio.nvtkit.util.MediaStoreBean

/**
 * Callers must confirm API 30 (R) before using this class; lint enforces that through this
 * annotation.
 */
@RequiresApi(Build.VERSION_CODES.R)
class MediaStoreVideoChecker : VideoExistenceChecker {

    /**
     * 检查文件是否在MediaStore中
     * @param fileName 文件名
     */
    private fun existsInMediaStore(fileName: String): Boolean {
        val projection =
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.RELATIVE_PATH
            )

        // selection 参数，用于指定查询条件
        val selection = "${MediaStore.Video.Media.RELATIVE_PATH} = ? and ${MediaStore.Video.Media.DISPLAY_NAME} = ?"

        // Matches RELATIVE_PATH as an exact string, so the value carries its trailing slash, and
        // files in subfolders of dc are not matched.
        val selectionArgs =
            arrayOf(
                "Movies/Zus/dc/",
                fileName
            )

        // 按日期添加降序排列
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        // A null cursor from the resolver is treated as not found rather than as an error.
        val query = BaseApplication.getContext().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        ) ?: return false

        query.use {
            // Any number of matching rows counts, so duplicate names still give true.
            val count = query.count

            if (count > 0) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * 在dc目录查找媒体文件
     * @param fileName fileName
     * @return 找到的媒体文件，找不到返回null
     */
    private fun findMediaStoreBean(fileName: String): MediaStoreBean? {
        val projection =
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.RELATIVE_PATH
            )

        // selection 参数，用于指定查询条件
        val selection = "${MediaStore.Video.Media.RELATIVE_PATH} = ? and ${MediaStore.Video.Media.DISPLAY_NAME} = ?"

        val selectionArgs =
            arrayOf(
                "Movies/Zus/dc/",
                fileName
            )

        // 按日期添加降序排列
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        val query = BaseApplication.getContext().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        ) ?: return null

        query.use {
            // 获取列索引
            val idColumn = query.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; all four
            // columns are requested in the projection above.
            val dateAddedColumn = query.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
            val displayNameColumn = query.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val relativePathColumn = query.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH)
            // Only the first row is read; with the DESC sort it is the most recently added entry
            // when several rows share the name.
            if (query.moveToNext()) {
                // 添加的时间，是从 1970-01-01T00:00:00Z 起的秒数。
                val id = query.getLong(idColumn)
                // DATE_ADDED is stored in seconds and is converted to milliseconds for Date; for
                // example, 90 s becomes 90,000 ms.
                val addTime = TimeUnit.SECONDS.toMillis(query.getLong(dateAddedColumn))
                val date = Date(addTime)
                val name = query.getString(displayNameColumn)
                // Builds the row's content URI from the video collection URI plus its _ID.
                val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                val relativePath = query.getString(relativePathColumn)
                return MediaStoreBean(id, name, date, uri, relativePath)
            }
        }
        return null
    }

    /**
     * 删除媒体文件
     * @param fileName fileName
     */
    fun deleteMediaFile(fileName: String) {
        try {
            // When no row matches, this returns null and nothing is deleted.
            val mediaStoreBean = findMediaStoreBean(fileName)
            mediaStoreBean?.let {
                // Deletes through the bean's contentUri with an _ID selection; the count of
                // deleted rows is not used.
                BaseApplication.getContext().contentResolver.delete(
                    it.contentUri,
                    "${MediaStore.Video.Media._ID} = ?",
                    arrayOf(it.id.toString())
                )
            }
        } catch (securityException: SecurityException) {
            // 权限异常（包括 Android Q 及以上的可恢复权限异常）继续抛出，由调用方处理
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || securityException !is RecoverableSecurityException) {
                throw securityException
            }
            // The recoverable exception is passed on so the caller can request user consent.
            throw securityException
        }
    }

    /**
     * 检查已下载视频是否存在
     * @param vehicleId vehicleId
     * @param fileName fileName
     */
    override fun queryLocalVideoExist(vehicleId: String, fileName: String): Boolean {
        // Prefixes the name with the vehicle ID: vehicleId A1 and fileName clip.mp4 query the
        // display name A1_clip.mp4.
        return existsInMediaStore("${vehicleId}_$fileName")
    }

}
