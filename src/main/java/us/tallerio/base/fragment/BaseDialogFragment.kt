/*
 * Base dialog fragment that pushes each lifecycle callback into a BehaviorSubject so Rx streams
 * can be bound to this fragment's lifecycle, and forwards activity results, permission results and
 * state save/restore to registered listeners through the BaseFragmentView defaults. Events for
 * set-up steps are emitted after the framework call, and events for tear-down steps before it, so
 * subscribers see each event while the fragment is in that state. Helpers that touch the host
 * activity return early when it is missing or finishing. All show overloads end in one guarded
 * show that refuses duplicates and saved state.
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
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.buildconfig.base.FragmentLauncher
import app.buildconfig.base.LifecycleBinder
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArraySet
import us.tallerio.base.activity.BaseActivity
import us.tallerio.base.di.component.ViewComponent
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.base.view.BaseView
import us.tallerio.tracker.Tracker

open class BaseDialogFragment : DialogFragment, BaseFragmentView {

    override lateinit var mViewComponent: ViewComponent

    /**
     * Null until a set is created; the save and restore loops then do nothing.
     */
    override var onInstanceStateListeners: MutableSet<InstanceStateListener>? = null

    override var onActivityResultListeners: MutableSet<ActivityResultListener>? = null

    /**
     * A copy-on-write set lets listeners remove themselves while results are being delivered.
     */
    override var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>? = null

    /**
     * Keeps the latest event, so a new subscriber learns the current state at once.
     */
    override val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    private val isActivityGone: Boolean
        get() {
            val activity = activity
            // True when detached (no activity) or when the activity is finishing.
            return activity == null || activity.isFinishing
        }

    override fun addOnActivityResultListener(callback: ActivityResultListener) {
        super<BaseFragmentView>.addOnActivityResultListener(callback)
    }

    override fun addOnInstanceStateListener(callback: InstanceStateListener) {
        super<BaseFragmentView>.addOnInstanceStateListener(callback)
    }

    override fun addOnRequestPermissionsResultListener(callback: PermissionResultListener) {
        super<BaseFragmentView>.addOnRequestPermissionsResultListener(callback)
    }

    protected fun finishActivity() {
        if (isActivityGone) {
            return
        }
        activity?.finish()
    }

    override fun <T> bindToDestroy(): LifecycleTransformer<T> {
        // Ends the stream at DESTROY_VIEW, not DESTROY, so view-bound work stops when the view
        // goes even if the fragment stays.
        return (this as LifecycleBinder<FragmentEvent>).bindUntilEvent(FragmentEvent.DESTROY_VIEW)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // Ends the stream at the event opposite the latest one, e.g. after RESUME it completes on
        // PAUSE, after CREATE on DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    override fun <K> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<K> {
        return super<BaseFragmentView>.bindUntilEvent(event)
    }

    protected fun removeFragment() {
        if (isActivityGone) {
            return
        }
        // commit() is not commitAllowingStateLoss, so calling this after state is saved throws.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    protected fun showHomeAsBack() {
        if (isActivityGone) {
            return
        }
        // Options menu is enabled before the activity updates its action bar.
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.setHomeAsBack()
    }

    protected fun setTitleText(title: String) {
        if (isActivityGone) {
            return
        }
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.setTitle(title)
    }

    override fun getColorCompat(id: Int) = super<BaseFragmentView>.getColorCompat(id)

    override fun getColorStateListCompat(id: Int): ColorStateList? =
        super<BaseFragmentView>.getColorStateListCompat(id)

    override fun getDrawableCompat(id: Int): Drawable? =
        super<BaseFragmentView>.getDrawableCompat(id)

    override fun iOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        super<BaseFragmentView>.iOnActivityResult(requestCode, resultCode, data)

    override fun iOnRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) = super<BaseFragmentView>.iOnRequestPermissionsResult(
        requestCode,
        permissions,
        grantResults
    )

    @CallSuper
    override fun inject() {
        super<BaseFragmentView>.inject()
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        return super<BaseFragmentView>.lifecycle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The framework call runs first, then registered listeners receive the same result.
        iOnActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    /**
     * Returns whatever FragmentLauncher reports for this fragment's child fragments.
     */
    open fun onBackPressed(): Boolean = FragmentLauncher.handleBackPressed(childFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
        // Injection runs after CREATE is emitted, so injected objects are not yet present when
        // CREATE subscribers run.
        inject()
    }

    override fun onDestroy() {
        // Tear-down events go out before super so bound streams stop while the fragment still
        // exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        iOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write into the bundle before super saves the fragment's own state.
        onInstanceStateListeners?.forEach {
            it.onSaveInstanceState(outState)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        // A clickable root consumes touches so they do not fall through to views beneath.
        view.isClickable = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onInstanceStateListeners?.forEach {
            // savedInstanceState is null on a fresh start and is passed to listeners as is.
            it.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun removeOnActivityResultListener(callback: ActivityResultListener) =
        super<BaseFragmentView>.removeOnActivityResultListener(callback)

    override fun removeOnInstanceStateListener(callback: InstanceStateListener) =
        super<BaseFragmentView>.removeOnInstanceStateListener(callback)

    override fun removeOnRequestPermissionsResultListener(callback: PermissionResultListener) =
        super<BaseFragmentView>.removeOnRequestPermissionsResultListener(callback)

    protected fun setTitle(@StringRes title: Int) {
        if (isActivityGone) {
            return
        }
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.setTitle(title)
    }

    constructor() {}

    /**
     * Passes the layout id to DialogFragment, which inflates it as the content view.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId) {}

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips when a fragment with this tag is already in the manager, this instance is
            // added, or state is saved; with the class name as tag, a second dialog of the same
            // class is not shown while one is present. Example: a call after onSaveInstanceState
            // returns without showing.
            if (manager.findFragmentByTag(tag) == null && !isAdded && !manager.isStateSaved) {
                super<DialogFragment>.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // Races that still throw are logged rather than crashing.
            Tracker.logThrowable(e)
        }
    }

    fun show(context: Context?) {
        if (context == null) return
        // Only contexts implementing BaseView are used; any other context is ignored.
        if (context is BaseView<*>) show(context.getChildFragmentManager(), javaClass.name)
    }

    fun show(view: BaseActivity?) {
        if (view == null) return
        show(view.childFragmentManager, javaClass.name)
    }

    fun show(view: BaseFragmentView?) {
        if (view == null) return
        show(view.getChildFragmentManager(), javaClass.name)
    }

    fun show(fm: FragmentManager?) {
        if (fm == null) return
        show(fm, javaClass.name)
    }
}
