/*
 * Helpers that turn image files and content Uris into JPEG files capped at a size in kilobytes,
 * along with small file, path, Uri and stream utilities. Both compress functions decode the image
 * to a Bitmap and re-encode it into an in-memory buffer at falling JPEG quality until it fits.
 * They then write the buffer to the target file and recycle the bitmap.
 */
package app.config2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.yalantis.ucrop.util.FileUtils
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

//扩展压缩当前文件到指定文件
@Throws(FileNotFoundException::class)
fun File.compress(outputFile: File, maxSize: Long): Boolean {
    // A decode failure or a null bitmap returns false before the output file is opened.
    val bitmap = runCatching { BitmapFactory.decodeFile(this.absolutePath) }.getOrNull() ?: return false
    val baos = ByteArrayOutputStream()
    val fos = FileOutputStream(outputFile)
    var options =100
    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
    try {
        // Size is compared in whole kilobytes by integer division, so 205,823 bytes counts as 200
        // and passes a maxSize of 200. Quality runs 100, 100, 90, 80 and so on down to 0, and the
        // loop also ends once quality goes negative.
        while (baos.toByteArray().size/ 1024 > maxSize && options >= 0) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options-=10
        }
        baos.use {
            it.writeTo(fos)
        }
        fos.use {
            it.flush()
        }
    } catch (e: IOException) {
        return false
    } finally {
        fos.catchClose()
        bitmap.recycle()
    }
    return true
}

fun Uri.getPath(context: Context): String = FileUtils.getPath(context, this)

fun String.pathToFile(): File = File(this).apply {
    parentFile?.mkdirs()
    deleteOnExit()
}

/**
 * Only IOException is swallowed, so a failed close never escapes the finally blocks that call
 * this.
 */
fun Closeable.catchClose() {
    try {
        this.close()
    } catch (e: IOException) {

    }
}

fun File.toUri(context: Context): Uri {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return Uri.fromFile(this)
    } else {
        return FileProvider.getUriForFile(context, "${context.packageName}.file_provider", this)
    }
}

@Throws(FileNotFoundException::class)
fun Uri.compressBitmapToFilePath(context: Context, maxSize: Long): String {
    var stream: InputStream? = null
    val bitmap = try {
        stream = context.contentResolver.openInputStream(this)
        BitmapFactory.decodeStream(stream)
    } catch (e: Throwable) {
        null
    } finally {
        stream?.catchClose()
    }
    val path = this.getPath(context)
    // If the image could not be read, the resolved path is returned and nothing is written. A
    // write IOException below is swallowed and the path is still returned.
    if (bitmap == null) return path
    val baos = ByteArrayOutputStream()
    val fos = FileOutputStream(path)
    var options =100
    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
    try {
        while (baos.toByteArray().size/ 1024 > maxSize && options >= 0) {  // 循环判断压缩后图片是否大于maxSize kb,大于继续压缩
            baos.reset() // 重置baos即让下一次的写入覆盖之前的内容
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) // 这里压缩options%，把压缩后的数据存放到baos中
            options-=10
        }
        baos.use {
            it.writeTo(fos)
        }
        fos.use {
            it.flush()
        }
    } catch (e: IOException) {
    } finally {
        fos.catchClose()
        bitmap.recycle()
    }
    return path
}
