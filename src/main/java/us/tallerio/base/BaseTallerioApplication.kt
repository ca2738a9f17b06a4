/*
 * An abstract application base class. In onCreate it publishes itself as the static instance and
 * then builds the Dagger AppComponent. It also supplies the WorkManager configuration, and
 * subclasses supply the locale.
 */
package us.tallerio.base

import android.util.Log
import androidx.annotation.CallSuper
import androidx.work.Configuration
import com.tallerio.baseapplication.BaseApplication
import java.util.Locale
import us.tallerio.base.di.component.AppComponent
import us.tallerio.base.di.component.DaggerAppComponent
import us.tallerio.base.di.module.AppModule

abstract class BaseTallerioApplication : BaseApplication(), Configuration.Provider {

    lateinit var appComponent: AppComponent
        private set

    override fun getWorkManagerConfiguration(): Configuration {
            return Configuration.Builder()
                .setMinimumLoggingLevel(Log.ERROR)
                .build()
        }

    /**
     * Overrides must call super, or appComponent is never set and reading it throws.
     */
    @CallSuper
    open fun injectComponent() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
    }

    abstract val locale: Locale

    companion object {
        lateinit var instance: BaseTallerioApplication

        // The same instance for callers that ask for it as a call.
        @JvmName("requireInstance")
        fun getInstance(): BaseTallerioApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is set before injection, so code that runs while the component is built can
        // already read it.
        instance = this
        injectComponent()
    }
}
