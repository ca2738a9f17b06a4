/*
 * Pins the shared view contract to activity lifecycle events and supplies ready-made helper bodies
 * for activity implementations. Each helper takes the activity view as an explicit first argument
 * and passes it, with every other argument unchanged, to the same-named function in
 * BaseViewDefaults, returning that call's result. Nothing is stored here, so behaviour and any
 * needed call order come from BaseViewDefaults. BaseFragmentView.FragmentViewDefaults mirrors this
 * list one for one.
 */
package us.tallerio.base.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.view.BaseView.BaseViewDefaults

/**
 * Fixing the type parameter to ActivityEvent makes every lifecycle stream and bindUntilEvent
 * transformer reached through this view typed by activity events, so a FragmentEvent argument will
 * not compile.
 */
interface BaseActivityView : BaseView<ActivityEvent> {

    object ActivityViewDefaults {
        fun lifecycle(baseActivityView: BaseActivityView): Observable<ActivityEvent> = BaseViewDefaults.lifecycle(baseActivityView)

        /**
         * K is left open and inferred at the call site, e.g. composing an Observable<String> with
         * bindUntilEvent(view, ActivityEvent.DESTROY) makes K = String.
         */
        fun <K> bindUntilEvent(baseActivityView: BaseActivityView, event: ActivityEvent): LifecycleTransformer<K> = BaseViewDefaults.bindUntilEvent(baseActivityView, event)

        fun addOnActivityResultListener(baseActivityView: BaseActivityView, listener: ActivityResultListener) = BaseViewDefaults.addOnActivityResultListener(baseActivityView, listener)

        fun removeOnActivityResultListener(baseActivityView: BaseActivityView, listener: ActivityResultListener) = BaseViewDefaults.removeOnActivityResultListener(baseActivityView, listener)

        fun iOnActivityResult(baseActivityView: BaseActivityView, requestCode: Int, resultCode: Int, data: Intent?) = BaseViewDefaults.iOnActivityResult(baseActivityView, requestCode, resultCode, data)

        fun addOnRequestPermissionsResultListener(baseActivityView: BaseActivityView, listener: PermissionResultListener) = BaseViewDefaults.addOnRequestPermissionsResultListener(baseActivityView, listener)

        fun removeOnRequestPermissionsResultListener(baseActivityView: BaseActivityView, listener: PermissionResultListener) = BaseViewDefaults.removeOnRequestPermissionsResultListener(baseActivityView, listener)

        fun iOnRequestPermissionsResult(baseActivityView: BaseActivityView, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = BaseViewDefaults.iOnRequestPermissionsResult(baseActivityView, requestCode, permissions, grantResults)

        fun addOnInstanceStateListener(baseActivityView: BaseActivityView, listener: InstanceStateListener) = BaseViewDefaults.addOnInstanceStateListener(baseActivityView, listener)

        fun removeOnInstanceStateListener(baseActivityView: BaseActivityView, listener: InstanceStateListener) = BaseViewDefaults.removeOnInstanceStateListener(baseActivityView, listener)

        /**
         * Since ViewGroup implements ViewParent, a ViewGroup argument resolves to the more
         * specific container overload below, and only other ViewParent types reach this one; the
         * return type is inferred from BaseViewDefaults.
         */
        fun getBeginDelayedTransition(baseActivityView: BaseActivityView, parent: ViewParent) = BaseViewDefaults.getBeginDelayedTransition(baseActivityView, parent)

        fun getBeginDelayedTransition(baseActivityView: BaseActivityView, container: ViewGroup) = BaseViewDefaults.getBeginDelayedTransition(baseActivityView, container)

        fun show(baseActivityView: BaseActivityView, target: View?, animate: Boolean) = BaseViewDefaults.show(baseActivityView, target, animate)

        /**
         * For gone(view, a) both this and the vararg overload apply, and Kotlin prefers the
         * non-vararg candidate, so one view lands here while gone(view, a, b) goes to the vararg
         * form; a null target is passed on without a check here.
         */
        fun gone(baseActivityView: BaseActivityView, target: View?) = BaseViewDefaults.gone(baseActivityView, target)

        fun goneWithAnimation(baseActivityView: BaseActivityView, target: View?) = BaseViewDefaults.goneWithAnimation(baseActivityView, target)

        fun invisible(baseActivityView: BaseActivityView, target: View?) = BaseViewDefaults.invisible(baseActivityView, target)

        fun getDrawableCompat(baseActivityView: BaseActivityView, drawableRes: Int): Drawable? = BaseViewDefaults.getDrawableCompat(baseActivityView, drawableRes)

        fun getColorCompat(baseActivityView: BaseActivityView, colorRes: Int): Int = BaseViewDefaults.getColorCompat(baseActivityView, colorRes)

        fun getColorStateListCompat(baseActivityView: BaseActivityView, colorRes: Int): ColorStateList? = BaseViewDefaults.getColorStateListCompat(baseActivityView, colorRes)

        fun isVisible(baseActivityView: BaseActivityView, target: View?): Boolean = BaseViewDefaults.isVisible(baseActivityView, target)

        fun getRemoveSelf(baseActivityView: BaseActivityView, target: View) = BaseViewDefaults.getRemoveSelf(baseActivityView, target)

        fun inflate(baseActivityView: BaseActivityView, parent: ViewGroup, @LayoutRes layoutRes: Int, attachToRoot: Boolean): View = BaseViewDefaults.inflate(baseActivityView, parent, layoutRes, attachToRoot)

        /**
         * The listener may be null and is forwarded as is; the views arrive in the body as an
         * Array and are re-spread with * so they match the vararg parameter of
         * BaseViewDefaults.setOnClickListener.
         */
        fun setOnClickListener(baseActivityView: BaseActivityView, listener: View.OnClickListener?, vararg views: View) = BaseViewDefaults.setOnClickListener(baseActivityView, listener, *views)

        fun underline(baseActivityView: BaseActivityView, view: TextView) = BaseViewDefaults.underline(baseActivityView, view)

        /**
         * Unlike gone and invisible, the multi-view show and showWithAnimation forms take an
         * explicit Array, so callers write arrayOf(a, b) instead of listing views.
         */
        fun show(baseActivityView: BaseActivityView, views: Array<out View>, animate: Boolean) = BaseViewDefaults.show(baseActivityView, views, animate)

        fun showWithAnimation(baseActivityView: BaseActivityView, views: Array<out View>, animate: Boolean) = BaseViewDefaults.showWithAnimation(baseActivityView, views, animate)

        fun gone(baseActivityView: BaseActivityView, vararg views: View) = BaseViewDefaults.gone(baseActivityView, *views)

        fun goneWithAnimation(baseActivityView: BaseActivityView, vararg views: View) = BaseViewDefaults.goneWithAnimation(baseActivityView, *views)

        fun invisible(baseActivityView: BaseActivityView, vararg views: View) = BaseViewDefaults.invisible(baseActivityView, *views)

        fun showWithAnimation(baseActivityView: BaseActivityView, target: View?, animate: Boolean) = BaseViewDefaults.showWithAnimation(baseActivityView, target, animate)

        @CallSuper
        fun inject(baseActivityView: BaseActivityView) = BaseViewDefaults.inject(baseActivityView)
    }
}
