/*
 * Gives Android screens a shared contract for dependency injection, result callbacks and
 * theme-aware resource lookups. Implementers supply storage for a Dagger ViewComponent and three
 * listener sets. The default methods build the component from the application-wide component,
 * create each set lazily on the first registration, and pass incoming activity and permission
 * results to every registered listener. Theme resources are resolved through the current activity,
 * so these lookups yield 0 or null while getActivity() returns null. BaseViewDefaults repeats
 * these default bodies as functions that take the view explicitly, along with forwarders to the
 * ViewExtensions helpers, so an override can still reach the default behaviour.
 */
package us.tallerio.base.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.CallSuper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import app.buildconfig.base.LifecycleBinder
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.base.di.component.DaggerViewComponent
import us.tallerio.base.di.component.ViewComponent
import us.tallerio.base.di.module.ViewModule
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.interfaces.ViewExtensions

/**
 * T is the lifecycle event type carried by the LifecycleBinder's lifecycleSubject, which
 * BaseViewDefaults.lifecycle and bindUntilEvent read.
 */
interface BaseView<T : Any> : LifecycleBinder<T>, ViewExtensions, LifecycleOwner {
    var mViewComponent: ViewComponent
    /**
     * Each listener set that is still null is created on the first add. Calling remove on a null
     * set returns null rather than false.
     */
    var onActivityResultListeners: MutableSet<ActivityResultListener>?
    var onInstanceStateListeners: MutableSet<InstanceStateListener>?
    var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>?

    @CallSuper
    fun inject() {
        // Each call builds a fresh component and replaces the previous one. Because of @CallSuper,
        // an override must call super, or this assignment does not happen.
        mViewComponent = DaggerViewComponent.builder()
            .appComponent(BaseTallerioApplication.instance.appComponent)
            .viewModule(ViewModule(this))
            .build()
    }

    fun getContext(): Context?
    fun getActivity(): FragmentActivity?

    fun requestPermissions(
        arrayOf: Array<String>,
        requestCode: Int
    )

    fun getChildFragmentManager(): FragmentManager

    fun addOnInstanceStateListener(listener: InstanceStateListener) {
        // A HashSet ignores duplicates, so adding the same listener twice registers it once.
        if (onInstanceStateListeners == null) onInstanceStateListeners = HashSet()
        onInstanceStateListeners?.add(listener)
    }

    fun removeOnInstanceStateListener(listener: InstanceStateListener) =
        onInstanceStateListeners?.remove(listener)

    fun addOnActivityResultListener(listener: ActivityResultListener) {
        if (onActivityResultListeners == null) onActivityResultListeners = HashSet()
        onActivityResultListeners?.add(listener)
    }

    fun removeOnActivityResultListener(listener: ActivityResultListener) =
        onActivityResultListeners?.remove(listener)

    fun iOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing when the set is null or empty. Iterating a copy lets a listener remove
        // itself, or add another, inside its callback without a ConcurrentModificationException on
        // the live HashSet. Listeners added during dispatch are not called this round.
        onActivityResultListeners?.takeIf { it.isNotEmpty() }?.let {
            HashSet(it).forEach { listener ->
                listener.onActivityResult(this, requestCode, resultCode, data)
            }
        }
    }

    fun addOnRequestPermissionsResultListener(listener: PermissionResultListener) {
        // CopyOnWriteArraySet iterates over a snapshot, so permission callbacks can register or
        // unregister listeners mid-dispatch without an explicit copy.
        if (onRequestPermissionsResultListeners == null) onRequestPermissionsResultListeners = CopyOnWriteArraySet()
        onRequestPermissionsResultListeners?.add(listener)
    }

    fun removeOnRequestPermissionsResultListener(listener: PermissionResultListener) =
        onRequestPermissionsResultListeners?.remove(listener)

    /**
     * Returns Unit when a set exists, even an empty one, and null when no listener was ever added.
     */
    fun iOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Unit? =
        onRequestPermissionsResultListeners?.let {
            it.forEach { listener ->
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }

    /**
     * Returns 0 when there is no activity, which callers cannot tell apart from a resolved color
     * whose value is 0 (fully transparent).
     */
    fun getColorCompat(res: Int): Int = getActivity()?.let { activity ->
        ResourcesCompat.getColor(activity.resources, res, activity.theme)
    } ?: 0

    /**
     * Returns null when there is no activity. The id is passed to ResourcesCompat unchanged.
     */
    fun getDrawableCompat(res: Int): Drawable? = getActivity()?.let { activity ->
        ResourcesCompat.getDrawable(activity.resources, res, activity.theme)
    }

    fun getColorStateListCompat(res: Int): ColorStateList? = getActivity()?.let { activity ->
        ResourcesCompat.getColorStateList(activity.resources, res, activity.theme)
    }

    /**
     * The members' default behaviour, taking the view as an argument, for classes that override a
     * member and still want the default. It does not call back into the view's overridable
     * members, so an override that forwards here cannot loop.
     */
    object BaseViewDefaults : ViewExtensions {

        /**
         * hide() wraps the subject, so callers receive a plain Observable and cannot cast it back
         * to a Subject to emit events.
         */
        fun <T : Any> lifecycle(view: BaseView<T>): Observable<T> = view.lifecycleSubject.hide()

        /**
         * The returned transformer ends the upstream once the subject emits a value equal to
         * event. K is the element type of the stream it is composed onto.
         */
        fun <K, T : Any> bindUntilEvent(view: BaseView<T>, event: T): LifecycleTransformer<K> =
            RxLifecycle.bindUntilEvent(view.lifecycleSubject, event)

        /**
         * Builds the same component as BaseView.inject, with ViewModule receiving the given view,
         * and assigns it directly to that view's property.
         */
        fun inject(view: BaseView<*>) {
            view.mViewComponent = DaggerViewComponent.builder()
                .appComponent(BaseTallerioApplication.instance.appComponent)
                .viewModule(ViewModule(view))
                .build()
        }

        fun addOnInstanceStateListener(view: BaseView<*>, listener: InstanceStateListener) {
            if (view.onInstanceStateListeners == null) view.onInstanceStateListeners = HashSet()
            view.onInstanceStateListeners?.add(listener)
        }

        fun removeOnInstanceStateListener(view: BaseView<*>, listener: InstanceStateListener) =
            view.onInstanceStateListeners?.remove(listener)

        fun addOnActivityResultListener(view: BaseView<*>, listener: ActivityResultListener) {
            if (view.onActivityResultListeners == null) view.onActivityResultListeners = HashSet()
            view.onActivityResultListeners?.add(listener)
        }

        fun removeOnActivityResultListener(view: BaseView<*>, listener: ActivityResultListener) =
            view.onActivityResultListeners?.remove(listener)

        /**
         * Uses the same copy-then-dispatch step as BaseView.iOnActivityResult, passing the given
         * view as each listener's first argument.
         */
        fun iOnActivityResult(view: BaseView<*>, requestCode: Int, resultCode: Int, data: Intent?) {
            view.onActivityResultListeners?.takeIf { it.isNotEmpty() }?.let {
                HashSet(it).forEach { listener -> listener.onActivityResult(view, requestCode, resultCode, data) }
            }
        }

        fun addOnRequestPermissionsResultListener(view: BaseView<*>, listener: PermissionResultListener) {
            if (view.onRequestPermissionsResultListeners == null) view.onRequestPermissionsResultListeners = CopyOnWriteArraySet()
            view.onRequestPermissionsResultListeners?.add(listener)
        }

        fun removeOnRequestPermissionsResultListener(view: BaseView<*>, listener: PermissionResultListener) =
            view.onRequestPermissionsResultListeners?.remove(listener)

        /**
         * Accepts Array<out String> so that callers holding a covariant array can pass it
         * directly. The unchecked cast only changes the static type, and the same array instance
         * reaches every listener.
         */
        fun iOnRequestPermissionsResult(view: BaseView<*>, requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Unit? =
            view.onRequestPermissionsResultListeners?.let {
                @Suppress("UNCHECKED_CAST")
                it.forEach { listener -> listener.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults) }
            }

        fun getColorCompat(view: BaseView<*>, res: Int): Int = view.getActivity()?.let { activity ->
            ResourcesCompat.getColor(activity.resources, res, activity.theme)
        } ?: 0

        fun getDrawableCompat(view: BaseView<*>, res: Int): Drawable? = view.getActivity()?.let { activity ->
            ResourcesCompat.getDrawable(activity.resources, res, activity.theme)
        }

        fun getColorStateListCompat(view: BaseView<*>, res: Int): ColorStateList? = view.getActivity()?.let { activity ->
            ResourcesCompat.getColorStateList(activity.resources, res, activity.theme)
        }

        /**
         * This forwarder and those below delegate to the ViewExtensions member of the same name,
         * applied to the target or views given.
         */
        fun getBeginDelayedTransition(view: BaseView<*>, parent: ViewParent) = parent.beginDelayedTransition

        fun getBeginDelayedTransition(view: BaseView<*>, container: ViewGroup) = container.beginDelayedTransition

        fun getRemoveSelf(view: BaseView<*>, target: View) = target.removeSelf

        fun show(view: BaseView<*>, target: View?, animate: Boolean) = target.show(animate)

        /**
         * The spread Views cannot bind to the BaseView parameter, so this call resolves to the
         * ViewExtensions vararg overload rather than to itself. animate is passed as isShow.
         */
        fun show(view: BaseView<*>, views: Array<out View>, animate: Boolean) = show(*views, isShow = animate)

        fun showWithAnimation(view: BaseView<*>, target: View?, animate: Boolean) = target.showWithAnimation(animate)

        fun showWithAnimation(view: BaseView<*>, views: Array<out View>, animate: Boolean) = showWithAnimation(*views, isShow = animate)

        fun gone(view: BaseView<*>, target: View?) = target.gone()

        /**
         * Like the array overloads above, spreading views selects the ViewExtensions overload that
         * takes only views.
         */
        fun gone(view: BaseView<*>, vararg views: View) = gone(*views)

        fun goneWithAnimation(view: BaseView<*>, target: View?) = target.goneWithAnimation()

        fun goneWithAnimation(view: BaseView<*>, vararg views: View) = goneWithAnimation(*views)

        fun invisible(view: BaseView<*>, target: View?) = target.invisible()

        fun invisible(view: BaseView<*>, vararg views: View) = invisible(*views)

        fun isVisible(view: BaseView<*>, target: View?): Boolean = target.isVisible()

        fun inflate(view: BaseView<*>, parent: ViewGroup, layoutRes: Int, attachToRoot: Boolean): View =
            parent.inflate(layoutRes, attachToRoot)

        /**
         * The listener is the receiver of the ViewExtensions call, with the views spread after it.
         * A null listener is forwarded unchanged.
         */
        fun setOnClickListener(view: BaseView<*>, listener: View.OnClickListener?, vararg views: View) =
            listener.setOnClickListener(*views)

        fun underline(view: BaseView<*>, target: TextView) = target.underline()
    }
}
