/*
 * Sends text, a link or a bitmap somewhere; photo sharing may throw IOException.
 */
package app.sharing

import android.graphics.Bitmap
import java.io.IOException

interface ShareTarget {
    fun shareText(title: String, desc: String)

    fun shareLink(url: String)

    @Throws(IOException::class)
    fun sharePhoto(bitmap: Bitmap)
}
