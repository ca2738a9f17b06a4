/*
 * Exposes the running application's context through static calls. The instance is set in onCreate,
 * so reading it earlier throws an uninitialized-property error.
 */
package com.tallerio.baseapplication

import android.content.Context

import androidx.multidex.MultiDexApplication

abstract class BaseApplication : MultiDexApplication() {

    companion object {

        private lateinit var instance: BaseApplication

        fun getContext(): Context {
            return instance.context
        }

        // The same context for callers that read it as a property.
        val context: Context
            @JvmName("appContext") get() = instance.context
    }

    protected abstract var context: Context

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
    }
}
