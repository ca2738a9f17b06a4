/*
 * Abstract base fragment that sends each Android lifecycle callback into a BehaviorSubject of
 * FragmentEvent, so Rx streams can be bound to it and stopped at a chosen event. Most listener,
 * result, Rx-binding and resource methods forward to BaseFragmentView.FragmentViewDefaults with
 * this fragment as argument, so the three nullable listener sets are state shared with those
 * helpers. Attaching wraps the context with the app locale, onCreate emits CREATE before calling
 * inject, and EventBus registration runs from onViewCreated to onDestroyView. Helpers that touch
 * the host activity return early while it is finishing.
 */
package us.tallerio.base.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.buildconfig.base.FragmentLauncher
import app.buildconfig.base.LifecycleBinder
import app.locale.LocaleContextWrapper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.base.activity.BaseActivity
import us.tallerio.base.di.component.ViewComponent
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.view.BaseFragmentView

abstract class BaseFragment : Fragment, BaseFragmentView, ViewExtensions {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var mViewComponent: ViewComponent

    /**
     * Null means no listeners; the safe-call forEach in the state callbacks then does nothing.
     */
    override var onInstanceStateListeners: MutableSet<InstanceStateListener>? = null
    override var onActivityResultListeners: MutableSet<ActivityResultListener>? = null
    /**
     * A copy-on-write set iterates over a snapshot, so adding or removing a listener during a
     * dispatch does not throw.
     */
    override var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>? = null

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so bindToLifecycle can
     * see the current state when it is called.
     */
    override val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create<FragmentEvent>()

    open val transitionView: View? = null
    /**
     * Once true it is never reset here, so propagateOnceToParent climbs the parent chain at most
     * once per instance.
     */
    private var parentNotified: Boolean = false

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    // Subclasses return true to be registered with EventBus while their view exists.
    protected open val isEventBusEnabled: Boolean
        get() = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CREATE is emitted after the super call, and inject runs after that, so injected members
        // are not available inside super.onCreate.
        lifecycleSubject.onNext(FragmentEvent.CREATE)
        inject()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        // Three cases: a BaseActivity supplies its own contextWrapper, an existing
        // LocaleContextWrapper is passed on unchanged so it is not wrapped twice, and any other
        // context is wrapped with the application locale.
        if (context is BaseActivity) {
            super.onAttach(context.contextWrapper)
        } else if (context is LocaleContextWrapper) {
            super.onAttach(context)
        } else {
            super.onAttach(LocaleContextWrapper.wrap(context, BaseTallerioApplication.getInstance().locale))
        }

        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)

        // EventBus throws when an already registered subscriber registers again, so the
        // isRegistered check keeps a second onViewCreated safe.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Listeners restore after super, so the framework has already restored the view hierarchy
        // they may read.
        onInstanceStateListeners?.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Each listener writes into the same Bundle the framework saves; with no listeners nothing
        // extra is stored.
        onInstanceStateListeners?.forEach { it.onSaveInstanceState(outState) }
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    @CallSuper
    override fun onPause() {
        // Closing events are emitted before their super call and opening events after theirs, so
        // streams bound to PAUSE, STOP and later events end while the fragment is still in the
        // earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    @CallSuper
    override fun onDestroyView() {
        // Order matters: Rx work bound to DESTROY_VIEW ends first, then EventBus stops delivering,
        // and only then is the view torn down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)

        if (isEventBusEnabled && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    @CallSuper
    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Framework handling runs first, then every registered ActivityResultListener gets the
        // same arguments.
        super.onActivityResult(requestCode, resultCode, data)
        iOnActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        iOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @CallSuper
    override fun inject() = BaseFragmentView.FragmentViewDefaults.inject(this)

    // Marks this fragment and its parent chain once.
    protected open fun propagateOnceToParent() {
        if (!parentNotified) {
            // Setting the flag before recursing makes a repeated call on this fragment return at
            // once; a null parent ends the walk.
            parentNotified = true
            (parentFragment as BaseFragment?)?.propagateOnceToParent()
        }
    }

    override fun addOnInstanceStateListener(listener: InstanceStateListener) {
        BaseFragmentView.FragmentViewDefaults.addOnInstanceStateListener(this, listener)
    }

    override fun removeOnInstanceStateListener(listener: InstanceStateListener): Boolean? {
        return BaseFragmentView.FragmentViewDefaults.removeOnInstanceStateListener(this, listener)
    }

    override fun addOnActivityResultListener(listener: ActivityResultListener) {
        BaseFragmentView.FragmentViewDefaults.addOnActivityResultListener(this, listener)
    }

    override fun removeOnActivityResultListener(listener: ActivityResultListener): Boolean? {
        return BaseFragmentView.FragmentViewDefaults.removeOnActivityResultListener(this, listener)
    }

    override fun iOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        BaseFragmentView.FragmentViewDefaults.iOnActivityResult(this, requestCode, resultCode, data)
    }

    override fun addOnRequestPermissionsResultListener(listener: PermissionResultListener) {
        BaseFragmentView.FragmentViewDefaults.addOnRequestPermissionsResultListener(this, listener)
    }

    override fun removeOnRequestPermissionsResultListener(listener: PermissionResultListener): Boolean? {
        return BaseFragmentView.FragmentViewDefaults.removeOnRequestPermissionsResultListener(this, listener)
    }

    override fun iOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Unit? {
        return BaseFragmentView.FragmentViewDefaults.iOnRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return BaseFragmentView.FragmentViewDefaults.bindUntilEvent(this, event)
    }

    /**
     * Back handling is delegated to FragmentLauncher with the child fragment manager; subclasses
     * may override to act first.
     */
    open fun onBackPressed(): Boolean {
        return FragmentLauncher.handleBackPressed(childFragmentManager)
    }

    /**
     * The stream ends at DESTROY_VIEW, not DESTROY; the cast routes the call to this class's
     * bindUntilEvent.
     */
    override fun <T> bindToDestroy(): LifecycleTransformer<T> {
        return (this as LifecycleBinder<FragmentEvent>).bindUntilEvent(FragmentEvent.DESTROY_VIEW)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // RxLifecycle picks the closing event matching the latest emitted one, for example a
        // subscription made after RESUME ends at PAUSE, and one made after CREATE_VIEW ends at
        // DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        return BaseFragmentView.FragmentViewDefaults.lifecycle(this)
    }

    /**
     * Returns null before onCreateView or after onDestroyView, or when the id is absent; the
     * result is cast to T without a check.
     */
    fun <T : View> findViewById(@IdRes id: Int): T? {
        return view?.findViewById(id)
    }

    override fun getColorCompat(resId: Int): Int {
        return BaseFragmentView.FragmentViewDefaults.getColorCompat(this, resId)
    }

    override fun getColorStateListCompat(resId: Int): ColorStateList? {
        return BaseFragmentView.FragmentViewDefaults.getColorStateListCompat(this, resId)
    }

    override fun getDrawableCompat(resId: Int): Drawable? {
        return BaseFragmentView.FragmentViewDefaults.getDrawableCompat(this, resId)
    }

    @JvmOverloads
    protected fun finishSafety(resultCode: Int? = null, data: Intent? = null) {
        // With resultCode null only finish runs and any data is ignored; finishSafety(code) calls
        // setResult(code); finishSafety(code, data) calls setResult(code, data). Nothing happens
        // when the fragment has no activity.
        if (isActivityFinishing) {
            return
        }
        activity?.run {
            resultCode?.let {
                data?.let {
                    setResult(resultCode, data)
                } ?: setResult(resultCode)
            }
            finish()
        }
    }

    protected fun removeFromParent() {
        if (isActivityFinishing) {
            return
        }
        // The removal goes through the manager that holds this fragment, not the child manager.
        parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
    }

    /**
     * False when the fragment is not attached, because activity is null then.
     */
    private val isActivityFinishing: Boolean
        get() = activity?.isFinishing == true

    protected fun showHomeAsBack() {
        if (isActivityFinishing) {
            return
        }
        // The options menu is enabled even when the host is not a BaseActivity; only the
        // home-as-back call depends on it.
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.run {
            setHomeAsBack()
        }
    }

    protected open fun setTitle(@StringRes titleRes: Int) {
        if (isActivityFinishing) {
            return
        }
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.run {
            setTitle(titleRes)
        }
    }

    /**
     * The text may be null and is passed to BaseActivity.setTitle unchanged.
     */
    protected open fun setTitleText(text: String?) {
        if (isActivityFinishing) {
            return
        }
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.run {
            setTitle(text)
        }
    }

    /**
     * Fragments must call registerForActivityResult before they are created, such as in a field
     * initializer, onAttach or onCreate; a later call throws IllegalStateException.
     */
    fun starterLauncher(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

}
