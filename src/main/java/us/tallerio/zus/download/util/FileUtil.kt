/*
 * Gathers file-system helpers around the app context from ZusApplication: folder paths under
 * filesDir or external Movies, sizes in megabytes, zipping the debug log folder, MD5 checks,
 * copying, and recursive or age-based deletion. Internal folders come from format strings passed
 * to resolveInternalFolder, which also creates the folder as a side effect, so every path getter
 * may touch the disk. getDebugLogsZip wraps zipFolder and addToZip in an RxJava Single, while
 * deleteOldLogs runs OldLogCleaner on its own thread. getCacheCSVFilesName lists the Downloads
 * folder and orders names through LogFileEntry's descending numeric comparison.
 */
package us.tallerio.zus.download.util

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.roundToInt
import okhttp3.internal.toLongOrDefault
import okio.Buffer
import okio.HashingSource
import okio.buffer
import okio.source
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.download.FileSourceException

object FileUtil {

    private val videoPathFormat = "%s/dc/video/"

    private val cachePathFormat = "%s/tallerio/cache/"
    private val dcVideoPathFormat = "%s/tallerio/dc/video/"
    private val dcPhotoPathFormat = "%s/tallerio/dc/photo/"

    /**
     * logPathFormat has no trailing separator, unlike the other formats, so getDebugPath returns a
     * folder path without one.
     */
    private val downloadsPathFormat = "%s/Downloads/"
    private val logPathFormat = "%s/ZUS/Log"

    fun getDebugLogsZip(): Single<File> {
        // Any exception thrown inside the create block, including one from zipFolder, is routed by
        // RxJava to onError.
        return Single.create<File> {
            val debugPath = getDebugPath()
            if (!debugPath.isNullOrBlank()) {
                val logFolder = File(debugPath)
                // The zipLog temp folder is emptied first, so at most the newest archive from this
                // method sits in it.
                val tempFolder = File(ZusApplication.context.cacheDir, "zipLog").apply {
                    mkdirs()
                    listFiles()?.forEach { it.delete() }
                }
                val logPkg = File(tempFolder, "logs_${System.currentTimeMillis()}.zip")
                if (zipFolder(logFolder.path, logPkg.path)) {
                    logPkg.deleteOnExit()
                    if (!it.isDisposed) it.onSuccess(logPkg)
                }
            }
            // Once onSuccess has run, the RxJava emitter reports itself disposed, so this error is
            // only delivered when no archive was emitted.
            if (!it.isDisposed) it.onError(Exception("getDebugLogsZip failed"))
        }
    }

    private fun Long.bytesToMegabytes(): Int {
        // Rounds to the nearest whole megabyte, for example 1,572,864 bytes is 1.5 MB and rounds
        // up to 2.
        return (this / 1024.0F / 1024.0F).roundToInt()
    }

    @JvmStatic
    fun checkFileUrl(url: String?): FileSourceException? = if (url.isNullOrEmpty()) {
        FileSourceException.Exc.URL_NOT_AVAILABLE.create()
    } else if (!isExternalStorageMounted()) {
        FileSourceException.Exc.SDCARD_NOT_AVAILABLE.create()
    } else null

    @JvmStatic
    fun checkSDCardFreeSize(fileSize: Long): FileSourceException? = if (getAvailableInternalBytes() < fileSize) {
        FileSourceException.Exc.SDCARD_SIZE_NOT_ENOUGH.create()
    } else null

    private fun getFileSizeMb(file: File?): Int {
        return try {
            // A null file, or any throwable while walking it, gives 0.
            file?.computeFolderSize()?.bytesToMegabytes() ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    private fun getPathSizeMb(filePath: String?): Int {
        return try {
            // computeFolderSize only counts children, so a path to a plain file gives 0 MB.
            filePath?.let { File(it).computeFolderSize().bytesToMegabytes() } ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    private class OldLogCleaner : Thread() {
        override fun run() {
            getDebugPath()?.let { debugPath ->
                File(debugPath).apply {
                    val now = System.currentTimeMillis()
                    listFiles()?.forEach { file ->
                        if (now - file.lastModified() > TimeUnit.HOURS.toMillis(72)) { // 3 days
                            if (!file.delete()) file.deleteOnExit()
                        }
                    }
                }
            }
        }
    }

    private fun listFilePaths(path: String?): List<String>? {
        if (path == null) return null
        // Returns null for a null path or when listFiles yields null, for example when the path is
        // not a readable directory.
        val logs = File(path).listFiles() ?: return null
        return ArrayList<String>().also { result ->
            logs.forEach { file ->
                result.add(file.absolutePath)
            }
        }
    }

    private fun File.computeFolderSize(): Long {
        var size = 0L
        try {
            // Recurses into subdirectories and adds file lengths; an exception midway keeps the
            // partial sum counted so far.
            listFiles()?.let { files ->
                files.forEach { file ->
                    if (file.isDirectory) {
                        size += file.computeFolderSize()
                    } else {
                        size += file.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    @JvmStatic
    fun getCSVPath(): String? {
        return resolveInternalFolder(downloadsPathFormat)
    }

    @JvmStatic
    fun getDCPhotoPath(fileName: String): String {
        return "${resolveInternalFolder(dcPhotoPathFormat)}$fileName"
    }

    @JvmStatic
    fun getDCVideoPath(fileName: String): String {
        // to external
        val fileSeparator = File.separator
        // Builds the path under the external Movies folder in Zus/dc and creates the folder if
        // needed, while the file itself is not created.
        val targetFolder = File("${Environment.getExternalStorageDirectory().absolutePath}${fileSeparator}${Environment.DIRECTORY_MOVIES}${fileSeparator}Zus${fileSeparator}dc")

        if (!targetFolder.exists()) {
            targetFolder.mkdirs()
        }

        val targetFile = File("${targetFolder.absolutePath}${fileSeparator}$fileName")
        return targetFile.absolutePath
    }

    @JvmStatic
    fun getFileDir(fileName: String): File {
        // Returns a File under filesDir without creating it.
        val internal = getInternalFilesDir()
        return File(internal, fileName)
    }

    private fun getInternalFilesDir(): File = ZusApplication.context.filesDir!!

    /**
     * folderName is a format with one %s for filesDir, e.g. "%s/tallerio/cache/" gives
     * "<filesDir>/tallerio/cache/".
     */
    private fun resolveInternalFolder(folderName: String): String? {
        val context = ZusApplication.context
        val folder = String.format(folderName, context.filesDir.absolutePath)
        // With the formats in this object, the formatted string always has literal text, so this
        // null branch is not reached for them.
        if (TextUtils.isEmpty(folder)) {
            return null
        }

        val folderFile = File(folder)
        if (!folderFile.exists()) {
            // The mkdirs result is not checked, so the path is returned even if creation failed.
            folderFile.mkdirs()
        }

        return folder
    }

    private fun getAvailableInternalBytes(): Long {
        return if (isExternalStorageMounted()) {
            // Free space is measured on the filesDir partition: available blocks times block size.
            val stat = StatFs(getInternalFilesDir().absolutePath)
            stat.availableBlocksLong * stat.blockSizeLong
        } else {
            0
        }
    }

    private fun resolveExternalFolder(folderName: String): String? {
        val context = ZusApplication.context
        // Works like resolveInternalFolder, but against the app's external files directory.
        val folder = String.format(folderName, context.getExternalFilesDir(null)?.absolutePath)
        if (TextUtils.isEmpty(folder)) {
            return null
        }

        val folderFile = File(folder)
        if (!folderFile.exists()) {
            folderFile.mkdirs()
        }

        return folder
    }

    private fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    private fun addToZip(folderString: String, fileString: String, zipOutputStream: ZipOutputStream?): Boolean {
        if (zipOutputStream == null) {
            return false
        }

        // folderString ends in a separator and fileString is the relative entry name, so zipping
        // /x/ZUS/Log yields entries such as Log/a.txt.
        val file = File(folderString + fileString)
        if (file.isFile) {
            val zipEntry = ZipEntry(fileString)
            FileInputStream(file).use { inputStream ->
                zipOutputStream.putNextEntry(zipEntry)
                var len: Int
                val buffer = ByteArray(4096)
                while (true) {
                    len = inputStream.read(buffer)
                    if (len == -1) break
                    zipOutputStream.write(buffer, 0, len)
                }
                zipOutputStream.closeEntry()
            }
            return true
        }
        // A path that is neither a file nor a listable directory, for example a missing one,
        // returns false.
        val fileList = file.list() ?: return false
        if (fileList.isEmpty()) {
            // Empty directories get an entry ending in a separator, so they still appear in the
            // archive.
            val zipEntry = ZipEntry(fileString + File.separator)
            zipOutputStream.putNextEntry(zipEntry)
            zipOutputStream.closeEntry()
        }
        // Results of the recursive calls are ignored, so a listable directory always reports true.
        fileList.forEach { addToZip(folderString, fileString + "/" + it, zipOutputStream) }

        return true
    }

    @JvmStatic
    fun md5Verify(filePath: String?, signature: String?): Boolean {
        if (filePath.isNullOrBlank() || signature.isNullOrBlank()) {
            return false
        }

        val file = File(filePath)
        if (!file.exists()) return false
        try {
            val source = HashingSource.md5(file.source())
            val bufferedSource = source.buffer()
            // Draining into a throwaway Buffer pushes every byte through the hashing source.
            bufferedSource.readAll(Buffer())
            val fileMd5Signature = source.hash.hex()
            bufferedSource.close()
            source.close()
            // okio's hex() is lowercase, so the match is exact and case-sensitive, and a signature
            // in uppercase hex returns false.
            return signature == fileMd5Signature
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun copyFile(oldPath: String?, newPath: String?): Boolean {
        try {
            if (oldPath == null) return false
            if (newPath == null) return false
            val oldFile = File(oldPath)
            if (!oldFile.exists()) return false
            if (!oldFile.isFile) return false
            if (!oldFile.canRead()) return false

            // FileOutputStream creates or overwrites newPath; any I/O exception makes the method
            // return false.
            FileInputStream(oldPath).use { inputStream ->
                FileOutputStream(newPath).use { fileOutputStream ->
                    val bytes = ByteArray(1024)

                    while (true) {
                        val readByte: Int = inputStream.read(bytes)
                        if (-1 != readByte) {
                            fileOutputStream.write(bytes, 0, readByte)
                        } else {
                            break
                        }
                    }
                    fileOutputStream.flush()
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @Throws(Exception::class)
    fun zipFolder(srcFileString: String?, zipFileString: String?): Boolean {

        if (srcFileString == null) {
            return false
        }

        // The archive file is opened before the parent check, so a root path with no parent still
        // leaves the created zip file and returns false.
        return ZipOutputStream(FileOutputStream(zipFileString)).use { zipOutputStream ->
            val file = File(srcFileString)

            val folderString = (file.parent?: return false) + File.separator
            val fileString = file.name
            val result = addToZip(folderString, fileString, zipOutputStream)
            // finish writes the zip central directory before use closes the stream.
            zipOutputStream.finish()
            result
        }
    }

    fun getCacheFile(): String? {
        return resolveInternalFolder(cachePathFormat)
    }

    fun getCacheFile(fileName: String): String {
        return "${resolveInternalFolder(cachePathFormat)}${fileName}"
    }

    fun getDebugLogSize(): Int {
        return getPathSizeMb(getDebugPath())
    }

    fun getRealmSize(): Int {
        return getFileSizeMb(File(ZusApplication.context.filesDir, "realm-object-server"))
    }

    fun getZusRealmSize(): Int {
        var ret = -1
        try {
            // File.length gives 0 for a missing file, so -1 only appears if an exception is
            // thrown.
            ret = File(ZusApplication.context.filesDir, "zus.realm").length().bytesToMegabytes()
        } catch (e: Exception) {
        }
        return ret
    }

    fun getDebugPath(): String? {
        return resolveInternalFolder(logPathFormat)
    }

    fun getImageFileCache(fileName: String): File? {
        val fileSeparator = File.separator
        // Uses lowercase zus, so on a case-sensitive file system this is a different folder from
        // the one getDCVideoPath uses.
        val targetFolder = File("${Environment.getExternalStorageDirectory().absolutePath}${fileSeparator}${Environment.DIRECTORY_MOVIES}${fileSeparator}zus${fileSeparator}dc")

        if (!targetFolder.exists()) {
            targetFolder.mkdirs()
        }

        return File("${targetFolder.absolutePath}${fileSeparator}$fileName")
    }

    fun getCacheCSVFilesName(): List<String> {
        val csvNames = ArrayList<String>()
        listFilePaths(getCSVPath())?.let { filePaths ->
            ArrayList<LogFileEntry>().run {
                filePaths.forEach { path ->
                    path.substring(path.lastIndexOf("/") + 1)
                        .apply {
                            var fileNameWithOutExt = this
                            val delimiterIndex = fileNameWithOutExt.indexOf("-")
                            if (delimiterIndex > 0) fileNameWithOutExt = fileNameWithOutExt.substring(0, delimiterIndex)
                            val startIndex = fileNameWithOutExt.lastIndexOf(".")
                            if (startIndex > 0) fileNameWithOutExt = fileNameWithOutExt.substring(0, startIndex)
                            add(LogFileEntry(fileNameWithOutExt, path))
                        }
                }
                // LogFileEntry sorts in descending numeric key order, so the largest key comes
                // first and non-numeric keys, read as 0, go last.
                sort()
                // The filter runs on the full path, so only .csv files remain, and each is then
                // reduced to its bare file name.
                filter { it.fileName.endsWith(".csv") }
                    .forEach { entry ->
                        entry.fileName.apply {
                            val fileName = substring(lastIndexOf("/") + 1)
                            csvNames.add(fileName)
                        }
                    }
            }
        }
        return csvNames
    }

    fun deleteOldLogs() {
        // Starts a new thread on every call, so the method returns at once.
        OldLogCleaner().start()
    }

    fun deleteOldRealmFile() {
        try {
            ZusLogger.zus("deleteRealmFile")
            deleteFile(File(ZusApplication.context.filesDir, "realm-object-server"))
        } catch (e: Exception) {
            // A failure is reported as a ModuleEvent carrying the exception message rather than
            // thrown.
            ModuleEvent("deleteRealmFile").put("value", e.message).log()
            e.printStackTrace()
        }
    }

    fun deleteFile(file: File) {
        if (!file.exists())
            return

        if (file.isDirectory) {
            // Children are deleted first, because a directory can only be deleted once it is
            // empty.
            file.listFiles()?.takeIf { it.isNotEmpty() }?.forEach {
                deleteFile(it)
            }
        }
        // If deleting fails, the file is scheduled for removal when the VM exits.
        if (!file.delete()) file.deleteOnExit()
    }

    fun deleteSingleFile(filePathName: String?) {
        filePathName?.let{ deleteFile(File(it)) }
    }

    class LogFileEntry(var time: String, var fileName: String) : Comparable<LogFileEntry> {
        override fun compareTo(other: LogFileEntry): Int {
            // Compares other against this, so the order is descending; a time that does not parse
            // as a Long counts as 0.
            return other.time.toLongOrDefault(0L).compareTo(time.toLongOrDefault(0L))
        }
    }
}
