/*
 * Base activity built on BaseVBActivity that swaps in the skin-aware AppCompat delegate and forces
 * left-to-right layout. It applies the skin's status bar text color on create and after
 * configuration changes outside landscape, and it listens for locale changes between onCreate and
 * onDestroy. Injection goes to the ZusView defaults, and onInitViews is left empty for subclasses.
 */
package us.tallerio.zus.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import com.trello.rxlifecycle2.android.ActivityEvent
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.MainHandler
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.StatusBarUtils

abstract class ZusVBActivity : BaseVBActivity(), ZusView<ActivityEvent> {

    protected var enabled = true

    private val localeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
                // Hands the base context to the inherited wrapContextWithLocale on each locale
                // broadcast received.
                wrapContextWithLocale(baseContext)
            }
        }
    }

    override fun getDelegate(): AppCompatDelegate = SkinAppCompatDelegateImpl.get(this, this)

    @CallSuper
    override fun inject() {
        super<ZusView>.inject()
    }

    override fun injectComponent(zusComponent: ZusComponent) {
        super<ZusView>.injectComponent(zusComponent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val config = resources.configuration
        // Checks resources.configuration, not newConfig; any orientation other than landscape
        // posts the color update to MainHandler.
        if (config == null || config.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            MainHandler.post { StatusBarUtils.setStatusBarTextColor(this, SkinUtils.getSkinSwitch()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // The receiver is registered before super.onCreate and unregistered after super.onDestroy,
        // once per instance.
        registerReceiver(localeReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        super.onCreate(savedInstanceState)
        if (isLightStatusBarEnabled()) {
            StatusBarUtils.setStatusBarTextColor(this, SkinUtils.getSkinSwitch())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(localeReceiver)
    }

    override fun onInitViews() {
    }

    override fun onStart() {
        super.onStart()
    }

    fun showNetworkError() {
        ToastUtils.show(R.string.no_internet)
    }

    override fun onStop() {
        super.onStop()
    }

    // Whether the status bar text color is applied from the skin on create
    protected open fun isLightStatusBarEnabled() = true
}
