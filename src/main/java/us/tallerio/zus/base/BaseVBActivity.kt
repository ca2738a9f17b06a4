/*
 * Serves as a base activity that wraps a subclass's view binding in a shared root layout with a
 * toolbar and top divider, or shows that binding alone when the toolbar is turned off. In onCreate
 * it takes the binding first, builds the layout, then injects dependencies. It pushes each
 * lifecycle event into a BehaviorSubject that the Rx binding helpers use to end streams. Activity
 * results, permission results and saved state are passed to listener sets through the
 * BaseActivityView defaults. Resources come from a locale wrapper built in attachBaseContext, so
 * the activity's locale follows the application's.
 */
package us.tallerio.zus.base

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.buildconfig.base.FragmentLauncher
import app.locale.LocaleContextWrapper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.base.di.component.ViewComponent
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.view.BaseActivityView
import us.tallerio.tracker.Tracker
import us.tallerio.util.ScreenUtils
import us.tallerio.zus.databinding.ActivityRootBinding
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Subclasses give their content through provideContentViewBinding and can turn the toolbar and
 * EventBus on or off by overriding the two flag methods.
 */
abstract class BaseVBActivity : AppCompatActivity(), BaseActivityView, ViewExtensions {
    override lateinit var mViewComponent: ViewComponent

    /**
     * Filled in onCreate before initContentView runs, because initContentView attaches this
     * binding's root.
     */
    private var contentBinding: ViewBinding? = null
    /**
     * Assigned in attachBaseContext before super is called; getResources reads it, so resource
     * access before that point throws because the lateinit is not set.
     */
    lateinit var contextWrapper: Context
    override var onInstanceStateListeners: MutableSet<InstanceStateListener>? = null
    override var onActivityResultListeners: MutableSet<ActivityResultListener>? = null
    override var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>? = null

    /**
     * True only between onStart and onStop.
     */
    var isShown: Boolean = false
        private set

    /**
     * The value -1 means setTitle(Int) was never called, and onResume then skips the tracker
     * report.
     */
    @StringRes
    private var titleResId: Int = -1

    /**
     * Inflated on first access, so reading toolbar or calling showTopDivider inflates this layout
     * even when usesToolbar is false and it is never set as content.
     */
    private val rootBinding: ActivityRootBinding by lazy { ActivityRootBinding.inflate(layoutInflater) }

    /**
     * child class should provide their views view binding here
     */
    abstract fun provideContentViewBinding(): ViewBinding?

    protected open fun usesToolbar(): Boolean = true

    protected open fun usesEventBus(): Boolean = false

    /**
     * Looked up by name on each read from the platform dimension resources.
     */
    private val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

    /**
     * With the toolbar, the root layout is set first, and the subclass's content is added to it
     * last. Without the toolbar, the subclass's root is the whole content view.
     */
    private fun initContentView() {
        if (usesToolbar()) {
            setContentView(rootBinding.root)
            val params = rootBinding.baseToolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Offsets the toolbar by the status bar height, because onCreate calls
            // setTransparentStatusBar before this method.
            params.topMargin = statusBarHeight
            setSupportActionBar(rootBinding.baseToolbar)
            supportActionBar?.run {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            // Both hooks run before the content binding is added to the root.
            onToolbarCreated(rootBinding.baseToolbar)
            onTopDividerCreated(rootBinding.topDivider)

            contentBinding?.let {
                rootBinding.root.addView(it.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            setContentView(contentBinding?.root)
        }

        // Clears the action bar text through setTitle(CharSequence), which is not overridden, so
        // titleResId keeps any value already set.
        title = null
    }

    fun setHomeAsBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Keeps the id so onResume can report this screen to the tracker.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        titleResId = titleId
    }

    protected open fun onToolbarCreated(toolbar: Toolbar) {

    }

    protected open fun onTopDividerCreated(line: View) {

    }

    protected open fun onInitViews() {

    }

    /**
     * Does nothing to the toolbar or divider when usesToolbar is false, and full screen is still
     * applied.
     */
    fun setFullScreenWithoutToolbar(isFull: Boolean, needTransition: Boolean = false) {
        if (usesToolbar()) {
            val visibility = if (isFull) View.GONE else View.VISIBLE
            if (needTransition) {
                rootBinding.root.beginDelayedTransition
            }
            rootBinding.baseToolbar.visibility = visibility
            // A divider set to INVISIBLE is never changed here. For example, with the divider
            // INVISIBLE and isFull false, it stays INVISIBLE and is not set to VISIBLE.
            if (rootBinding.topDivider.visibility != View.INVISIBLE) {
                rootBinding.topDivider.visibility = visibility
            }
        }

        ScreenUtils.setFullscreen(this, isFull)
    }

    override fun addOnActivityResultListener(listener: ActivityResultListener) {
        super<BaseActivityView>.addOnActivityResultListener(listener)
    }

    override fun addOnInstanceStateListener(listener: InstanceStateListener) {
        super<BaseActivityView>.addOnInstanceStateListener(listener)
    }

    override fun addOnRequestPermissionsResultListener(listener: PermissionResultListener) {
        super<BaseActivityView>.addOnRequestPermissionsResultListener(listener)
    }

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        // The wrapper is built from newBase before super, so the activity's base context is the
        // locale wrapper.
        wrapContextWithLocale(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun <T> bindToDestroy(): LifecycleTransformer<T> = bindUntilEvent<T>(ActivityEvent.DESTROY)

    /**
     * This method is used so that the [bindToLifecycle] is always bind to this view.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindActivity(lifecycleSubject)

    /**
     * Replays the latest event to new subscribers. CREATE, START and RESUME are sent after the
     * super call, and PAUSE, STOP and DESTROY before it.
     */
    override val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create<ActivityEvent>()

    override fun <K> bindUntilEvent(event: ActivityEvent) = super<BaseActivityView>.bindUntilEvent<K>(event)

    protected val decorView: ViewGroup by lazy { window.decorView as ViewGroup }

    override fun getChildFragmentManager(): FragmentManager = supportFragmentManager

    override fun getColorCompat(colorResId: Int): Int = super<BaseActivityView>.getColorCompat(colorResId)

    override fun getColorStateListCompat(colorResId: Int): ColorStateList? = super<BaseActivityView>.getColorStateListCompat(colorResId)

    override fun getDrawableCompat(drawableResId: Int): Drawable? = super<BaseActivityView>.getDrawableCompat(drawableResId)

    /**
     * Every resource lookup goes through the locale wrapper instead of the base resources.
     */
    override fun getResources(): Resources = contextWrapper.resources

    override fun iOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = super<BaseActivityView>.iOnActivityResult(requestCode, resultCode, data)

    override fun iOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) = super<BaseActivityView>.iOnRequestPermissionsResult(requestCode, permissions, grantResults)

    @CallSuper
    override fun inject() = super<BaseActivityView>.inject()

    protected val toolbar: Toolbar
        get() = rootBinding.baseToolbar

    override fun lifecycle() = super<BaseActivityView>.lifecycle()

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        iOnActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The activity's default back handling runs only when FragmentLauncher reports that it did
        // not consume the press.
        if (!FragmentLauncher.handleBackPressed(supportFragmentManager)) {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is taken after super.onCreate, and inject runs only after the content view
        // is built.
        super.onCreate(savedInstanceState)
        this.contentBinding = provideContentViewBinding()
        lifecycleSubject.onNext(ActivityEvent.CREATE)

        ScreenUtils.setTransparentStatusBar(this)

        initContentView()
        inject()

        if (usesEventBus()) {
            // Registration in onCreate is matched by unregistration in onDestroy, and both depend
            // on the same flag.
            EventBus.getDefault().register(this)
        }
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)

        if (usesEventBus()) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item triggers back handling, and super's result is still returned.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @CallSuper
    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The attached base context does not change here, so only getResources picks up the new
        // wrapper.
        wrapContextWithLocale(baseContext)
    }

    @CallSuper
    protected fun wrapContextWithLocale(baseContext: Context) {
        contextWrapper = LocaleContextWrapper.wrap(baseContext, BaseTallerioApplication.getInstance().locale)
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        iOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * This is the PersistableBundle overload. It delegates to the single-argument
     * onRestoreInstanceState, which notifies the listeners.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * Listeners restore after super has restored the views. An unset listener set is treated as
     * empty.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        for (listener in onInstanceStateListeners ?: setOf()) {
            listener.onRestoreInstanceState(savedInstanceState)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)

        /*
         * Report the screen to the tracker with its title resource
         * and the simple class name of this page.
         */
        if (titleResId != -1) {
            Tracker.screen(titleResId, javaClass.simpleName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write into outState before super saves the view state.
        for (listener in onInstanceStateListeners ?: setOf()) {
            listener.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Set after super.onStart and before START is sent to the subject.
        isShown = true
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    @CallSuper
    override fun onStop() {
        // STOP is sent before super.onStop, so streams bound to START end while the activity is
        // still valid.
        lifecycleSubject.onNext(ActivityEvent.STOP)
        isShown = false
        super.onStop()
    }

    override fun removeOnActivityResultListener(listener: ActivityResultListener) = super<BaseActivityView>.removeOnActivityResultListener(listener)

    override fun removeOnInstanceStateListener(listener: InstanceStateListener) = super<BaseActivityView>.removeOnInstanceStateListener(listener)

    override fun removeOnRequestPermissionsResultListener(listener: PermissionResultListener) = super<BaseActivityView>.removeOnRequestPermissionsResultListener(listener)

    protected fun showTopDivider(shouldShow: Boolean) {
        rootBinding.topDivider.show(shouldShow)
    }

    /**
     * The JVM name avoids a clash between this property's getter and the getActivity override
     * below.
     */
    @get:JvmName("activityOf")
    val activity: BaseVBActivity
        get() = this

    override fun getActivity() = activity

    override fun getContext(): BaseVBActivity = this
}
