/*
 * Stores and reads single Serializable objects as files in the app cache directory, one file per
 * key, using Java object serialization. Both methods catch every Throwable, print it and report it
 * to Crashlytics, so callers see only a null load or a skipped save.
 */
package us.tallerio.zus.timeline.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tallerio.baseapplication.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object FileCache {

    /**
     * Returns null when there is no cache directory, no file for the key, or any read fails. The
     * cast to T is unchecked because T is erased, so a stored object of another type fails later,
     * where the caller uses it.
     */
    fun <T> loadCache(key: String): T? {
        val dir = BaseApplication.context.cacheDir ?: return null
        val file = File(dir, key)
        if (!file.exists()) {
            return null
        }
        try {

            return FileInputStream(file).use { fileInputStream ->
                ObjectInputStream(fileInputStream).use { inputStream ->
                    inputStream.readObject() as T
                }
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Reports the underlying cause when there is one, otherwise the throwable itself.
            FirebaseCrashlytics.getInstance().recordException(throwable.cause ?: throwable)
        }

        return null

    }

    /**
     * Writing to an existing key replaces that file's contents.
     */
    fun saveCache(key: String, data: Serializable) {
        val dir = BaseApplication.context.cacheDir ?: return
        val file = File(dir, key)
        try {

            FileOutputStream(file).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { outputStream ->
                    outputStream.writeObject(data)
                }
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(throwable.cause ?: throwable)
        }

    }
}
