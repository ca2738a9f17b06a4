/*
 * Opens the image behind a content URI through the application's content resolver, reads its EXIF
 * orientation tag and turns it into a clockwise rotation in degrees.
 */
package us.tallerio.base.util

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import us.tallerio.base.BaseTallerioApplication

object ExifOrientation {
    /**
     * Read picture rotate degree.
     *
     * @param uri file uri
     * @return rotate degree, 0 if the file can't be read
     */
    @Throws(IOException::class)
    fun readPictureDegree(uri: Uri): Int {
        var degree = 0
        var fd: ParcelFileDescriptor? = null
        try {
            fd = BaseTallerioApplication.getInstance().contentResolver.openFileDescriptor(uri, "r")
            // openFileDescriptor may return null, and in that case the method returns 0.
            fd ?: return degree
            val exifInterface = ExifInterface(fd.fileDescriptor)
            // Only the three plain rotations change degree; mirrored orientations and a missing
            // tag (ORIENTATION_UNDEFINED) keep 0. For example, ORIENTATION_ROTATE_270 gives 270.
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degree = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    degree = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    degree = 270
                }
            }
            return degree
        } catch (e: Throwable) {
            // Every failure while opening or parsing returns 0, so only the close in finally can
            // let an IOException reach the caller.
            return 0
        } finally {
            // Runs on every path, including the early null return and the catch.
            fd?.close()
        }
    }
}
