package us.tallerio.util

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object DateFormatCache {

    private val formatCache = ConcurrentHashMap<String, WeakReference<SimpleDateFormat>>()

    fun clear() {
        formatCache.clear()
    }

    fun getSimpleDataFormat(pattern: String, locale: Locale = Locale.getDefault()): SimpleDateFormat {
        var dateFormat: SimpleDateFormat? = null
        // Entries are held weakly, so a cached format can be collected. A cleared entry is removed
        // and then rebuilt below.
        val key = "$pattern|$locale"
        if (formatCache.containsKey(key)) {
            dateFormat = formatCache[key]?.get()
            if (dateFormat == null) {
                formatCache.remove(key)
            }
        }
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat(pattern, locale)
            formatCache[key] = WeakReference(dateFormat)
        }
        // Each caller gets its own copy, as a SimpleDateFormat must not be shared between threads.
        return dateFormat.clone() as SimpleDateFormat
    }

}
