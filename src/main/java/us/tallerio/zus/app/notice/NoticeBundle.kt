/*
 * Stores a single Parcelable in a new Bundle under SERIALIZABLE_KEY and reads it back; the reader
 * returns null for a null bundle and gives the value as the caller's type.
 */
package us.tallerio.zus.app.notice

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.JvmStatic

object NoticeBundle {

    const val SERIALIZABLE_KEY = "SERIALIZABLE"

    fun getBundle(any: Parcelable?): Bundle {
        return Bundle().apply {
            putParcelable(SERIALIZABLE_KEY, any)
        }
    }

    @JvmStatic
    fun <T : Parcelable> getSerializableObject(bundle: Bundle?): T? {
        bundle ?: return null
        return bundle.getParcelable(SERIALIZABLE_KEY)
    }

}
