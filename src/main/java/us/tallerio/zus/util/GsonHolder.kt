/*
 * Builds one shared Gson lazily on first read, skipping fields via GsonSkipStrategy and writing
 * nulls; the top-level gson property forwards to it.
 */
package us.tallerio.zus.util

import annotation.GsonSkipStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {

    private val gsonLazy = lazy {
        GsonBuilder()
            .setExclusionStrategies(GsonSkipStrategy())
            .serializeNulls()
            .create()
    }

    @JvmStatic
    val gson: Gson get() = gsonLazy.value

}

val gson: Gson get() = GsonHolder.gson
