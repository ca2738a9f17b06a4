/*
 * Serves as the base activity: it wraps the base context with the application's locale, builds the
 * screen either inside a shared toolbar layout or straight from the subclass layout, and pushes
 * each lifecycle callback into a BehaviorSubject that Rx streams bind to. Activity results,
 * permission results and instance state are handed on to optional listener sets. attachBaseContext
 * must run before anything reads resources, and onCreate sets the content before calling inject.
 * When the title is set from a string resource, that id is reported to Tracker on each resume.
 */
package us.tallerio.base.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import app.buildconfig.base.FragmentLauncher
import app.buildconfig.base.LifecycleBinder
import core.R
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArraySet
import app.locale.LocaleContextWrapper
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

abstract class BaseActivity @JvmOverloads constructor(
    @LayoutRes
    private val layoutResId: Int = 0
) : AppCompatActivity(), BaseActivityView, ViewExtensions {

    /**
     * Null means no listeners are registered, and each forwarding call then skips them; the
     * permission set is copy-on-write so listeners can be added or removed while it is being
     * iterated.
     */
    override var onInstanceStateListeners: MutableSet<InstanceStateListener>? = null
    override var onActivityResultListeners: MutableSet<ActivityResultListener>? = null
    override var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>? = null

    override lateinit var mViewComponent: ViewComponent
    lateinit var contextWrapper: Context
    private var inflatedView: View? = null
    private var visible: Boolean = false

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so bindToLifecycle can
     * see the current state even after the event has passed.
     */
    override val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    private val decorView: ViewGroup by lazy { window.decorView as ViewGroup }

    /**
     * Looks up the platform dimension by name on every read rather than caching it.
     */
    private val statusBarHeight: Int
        get() {
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resId)
        }

    /**
     * -1 means no resource title has been set; only setTitle(Int) changes it, and onResume tracks
     * the screen only when it differs from -1.
     */
    @StringRes
    private var screenId = -1

    /**
     * JvmName keeps this getter from clashing on the JVM with the getChildFragmentManager()
     * function below, which has the same signature; the same holds for activity and context.
     */
    @get:JvmName("childFragmentManagerOf")
    val childFragmentManager: FragmentManager
        get() = supportFragmentManager

    @get:JvmName("activityOf")
    val activity: BaseActivity
        get() = this

    @get:JvmName("contextOf")
    val context: BaseActivity
        get() = this

    override fun getChildFragmentManager() = childFragmentManager

    override fun getActivity() = activity

    override fun getContext() = context

    protected open fun isEventBusEnabled(): Boolean {
        return false
    }

    protected open fun useToolbar(): Boolean {
        return true
    }

    @LayoutRes
    protected open fun getLayoutResId(): Int {
        return layoutResId
    }

    @CallSuper
    override fun inject() {
        super<BaseActivityView>.inject()
    }

    @CallSuper
    protected fun wrapBaseContext(baseContext: Context) {
        // getResources reads contextWrapper, so this must have run before any resource access, or
        // the lateinit property throws.
        contextWrapper = LocaleContextWrapper.wrap(baseContext, BaseTallerioApplication.instance.locale)
    }

    protected open fun styleToolbar(toolbar: Toolbar) {}

    protected open fun styleTopDivider(line: View) {}

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        wrapBaseContext(newBase)
        super.attachBaseContext(contextWrapper)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The CREATE event comes after super, and the subject is fed in the same order on START
        // and RESUME.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        ScreenUtils.setTransparentStatusBar(this)
        setupContent()
        inject()
        // Registration here is paired with unregistration in onDestroy; both ask
        // isEventBusEnabled(), so its answer must not change during the activity's life.
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    private fun setupContent() {
        val layoutResId = getLayoutResId()
        // A zero id sets no content view at all, and the title is then left as it is.
        if (layoutResId == 0) return
        if (useToolbar()) {
            setContentView(R.layout.base_activity_toolbar)

            val id = R.id.baseToolbar
            val baseToolbar = findViewById<Toolbar>(id)
            val params = baseToolbar.layoutParams as ViewGroup.MarginLayoutParams
            // The status bar was made transparent in onCreate, so the toolbar is pushed down by
            // the status bar height to keep it from drawing under it.
            params.topMargin = statusBarHeight
            setSupportActionBar(findViewById(id))
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
            styleToolbar(findViewById<Toolbar>(id))
            styleTopDivider(findViewById(R.id.topDivider))
            // the subclass layout is inflated into the stub below the toolbar
            val stub = findViewById<ViewStub>(R.id.activityContent)
            stub.layoutResource = layoutResId
            inflatedView = stub.inflate()
        } else {
            setContentView(layoutResId)
        }

        // Clears the default title so the action bar shows nothing until a subclass sets one.
        title = null
    }

    protected open fun onInitialized() {}

    fun isShown(): Boolean {
        return visible
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        visible = true
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
        if (screenId != -1) Tracker.screen(screenId, javaClass.simpleName)
    }

    @CallSuper
    override fun onPause() {
        // The stopping events are sent before super, so streams bound through bindToLifecycle end
        // before the platform tears the activity down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        visible = false
        super.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        // Unregisters before super.onDestroy, matching the check made at registration.
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        iOnActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        iOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the wrapper after a configuration change, so getResources again uses the
        // application's current locale.
        wrapBaseContext(baseContext)
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation acts like Back, but the result still comes from super, so the home item is
        // not reported as handled here.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    protected val baseToolbar: Toolbar
        get() = findViewById(R.id.baseToolbar)

    protected val rootView: ViewGroup
        get() = decorView

    override fun onBackPressed() {
        // FragmentLauncher gets the first chance at Back; the default behavior runs only when it
        // returns false.
        if (!FragmentLauncher.handleBackPressed(supportFragmentManager))
            super.onBackPressed()
    }

    override fun getResources(): Resources {
        return contextWrapper.resources
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write their state before super saves, and on restore they read only after
        // super has restored.
        onInstanceStateListeners?.forEach { it.onSaveInstanceState(outState) }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        onInstanceStateListeners?.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    protected fun showTopDivider(shouldShow: Boolean) {
        findViewById<View>(R.id.topDivider).show(shouldShow)
    }

    fun setFullScreenWithoutToolbar(isFull: Boolean, needTransition: Boolean = false) {
        if (useToolbar()) {
            val visibility = if (isFull) View.GONE else View.VISIBLE
            if (needTransition) findViewById<ConstraintLayout>(R.id.baseRootView).beginDelayedTransition
            findViewById<Toolbar>(R.id.baseToolbar).visibility = visibility
            // A divider hidden as INVISIBLE, for example by styleTopDivider, is left as it is, so
            // leaving full screen does not bring it back.
            if (findViewById<View>(R.id.topDivider).visibility != View.INVISIBLE) {
                findViewById<View>(R.id.topDivider).visibility = visibility
            }
        }
        ScreenUtils.setFullscreen(this, isFull)
    }

    override fun <T> bindToDestroy(): LifecycleTransformer<T> {
        return (this as LifecycleBinder<ActivityEvent>).bindUntilEvent(ActivityEvent.DESTROY)
    }

    /**
     * A resource title also becomes the tracked screen id; the CharSequence overload leaves
     * screenId unchanged.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        this.screenId = titleId
    }

    fun setActionTitle(titleId: Int) = setTitle(titleId)

    fun setActionTitle(title: CharSequence?) = setTitle(title)

    fun setHomeAsBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so call this
     * during construction or in onCreate.
     */
    fun starterLauncher(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

    // region LifecycleBinder
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity ends the stream at the event opposite the current one, so a subscription
        // made after RESUME completes at PAUSE and one made after CREATE completes at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }
    // endregion

}
