/*
 * Binds the shared view contract to fragment lifecycle events and offers fragment implementations
 * the same set of forwarding helpers as the activity variant. Every helper receives the fragment
 * view explicitly and delegates to its BaseViewDefaults namesake with the arguments untouched,
 * giving back whatever that returns. The object holds no state of its own, so results, side
 * effects and ordering all come from BaseViewDefaults.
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
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.view.BaseView.BaseViewDefaults

/**
 * With FragmentEvent as the type argument, lifecycle streams and transformers obtained through
 * this view speak fragment events, keeping activity events out at compile time.
 */
interface BaseFragmentView : BaseView<FragmentEvent> {

    object FragmentViewDefaults {
        fun lifecycle(baseFragmentView: BaseFragmentView): Observable<FragmentEvent> = BaseViewDefaults.lifecycle(baseFragmentView)

        /**
         * K is inferred where the transformer is used; for an Observable<Int> composed with
         * bindUntilEvent(view, FragmentEvent.DESTROY_VIEW), K becomes Int.
         */
        fun <K> bindUntilEvent(baseFragmentView: BaseFragmentView, event: FragmentEvent): LifecycleTransformer<K> = BaseViewDefaults.bindUntilEvent(baseFragmentView, event)

        fun addOnActivityResultListener(baseFragmentView: BaseFragmentView, listener: ActivityResultListener) = BaseViewDefaults.addOnActivityResultListener(baseFragmentView, listener)

        fun removeOnActivityResultListener(baseFragmentView: BaseFragmentView, listener: ActivityResultListener) = BaseViewDefaults.removeOnActivityResultListener(baseFragmentView, listener)

        fun iOnActivityResult(baseFragmentView: BaseFragmentView, requestCode: Int, resultCode: Int, data: Intent?) = BaseViewDefaults.iOnActivityResult(baseFragmentView, requestCode, resultCode, data)

        fun addOnRequestPermissionsResultListener(baseFragmentView: BaseFragmentView, listener: PermissionResultListener) = BaseViewDefaults.addOnRequestPermissionsResultListener(baseFragmentView, listener)

        fun removeOnRequestPermissionsResultListener(baseFragmentView: BaseFragmentView, listener: PermissionResultListener) = BaseViewDefaults.removeOnRequestPermissionsResultListener(baseFragmentView, listener)

        /**
         * permissions is Array<out String>, matching the array Android passes to
         * onRequestPermissionsResult, so a fragment override can hand its arguments straight on.
         */
        fun iOnRequestPermissionsResult(baseFragmentView: BaseFragmentView, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = BaseViewDefaults.iOnRequestPermissionsResult(baseFragmentView, requestCode, permissions, grantResults)

        fun addOnInstanceStateListener(baseFragmentView: BaseFragmentView, listener: InstanceStateListener) = BaseViewDefaults.addOnInstanceStateListener(baseFragmentView, listener)

        fun removeOnInstanceStateListener(baseFragmentView: BaseFragmentView, listener: InstanceStateListener) = BaseViewDefaults.removeOnInstanceStateListener(baseFragmentView, listener)

        /**
         * A ViewGroup argument picks the container overload below because it is the more specific
         * type; this overload serves ViewParent values that are not ViewGroups.
         */
        fun getBeginDelayedTransition(baseFragmentView: BaseFragmentView, parent: ViewParent) = BaseViewDefaults.getBeginDelayedTransition(baseFragmentView, parent)

        fun getBeginDelayedTransition(baseFragmentView: BaseFragmentView, container: ViewGroup) = BaseViewDefaults.getBeginDelayedTransition(baseFragmentView, container)

        /**
         * The single-view forms accept View? and forward null unchecked; show(view, someView,
         * false) selects this overload, since a lone View cannot match the Array parameter of the
         * multi-view show.
         */
        fun show(baseFragmentView: BaseFragmentView, target: View?, animate: Boolean) = BaseViewDefaults.show(baseFragmentView, target, animate)

        fun gone(baseFragmentView: BaseFragmentView, target: View?) = BaseViewDefaults.gone(baseFragmentView, target)

        fun goneWithAnimation(baseFragmentView: BaseFragmentView, target: View?) = BaseViewDefaults.goneWithAnimation(baseFragmentView, target)

        fun invisible(baseFragmentView: BaseFragmentView, target: View?) = BaseViewDefaults.invisible(baseFragmentView, target)

        fun getDrawableCompat(baseFragmentView: BaseFragmentView, drawableRes: Int): Drawable? = BaseViewDefaults.getDrawableCompat(baseFragmentView, drawableRes)

        fun getColorCompat(baseFragmentView: BaseFragmentView, colorRes: Int): Int = BaseViewDefaults.getColorCompat(baseFragmentView, colorRes)

        fun getColorStateListCompat(baseFragmentView: BaseFragmentView, colorRes: Int): ColorStateList? = BaseViewDefaults.getColorStateListCompat(baseFragmentView, colorRes)

        fun isVisible(baseFragmentView: BaseFragmentView, target: View?): Boolean = BaseViewDefaults.isVisible(baseFragmentView, target)

        fun getRemoveSelf(baseFragmentView: BaseFragmentView, target: View) = BaseViewDefaults.getRemoveSelf(baseFragmentView, target)

        fun inflate(baseFragmentView: BaseFragmentView, parent: ViewGroup, @LayoutRes layoutRes: Int, attachToRoot: Boolean): View = BaseViewDefaults.inflate(baseFragmentView, parent, layoutRes, attachToRoot)

        /**
         * The nullable listener goes through unchanged, and the views, held as an Array inside the
         * body, must be re-spread with * to fit the vararg parameter of
         * BaseViewDefaults.setOnClickListener.
         */
        fun setOnClickListener(baseFragmentView: BaseFragmentView, listener: View.OnClickListener?, vararg views: View) = BaseViewDefaults.setOnClickListener(baseFragmentView, listener, *views)

        fun underline(baseFragmentView: BaseFragmentView, view: TextView) = BaseViewDefaults.underline(baseFragmentView, view)

        fun show(baseFragmentView: BaseFragmentView, views: Array<out View>, animate: Boolean) = BaseViewDefaults.show(baseFragmentView, views, animate)

        fun showWithAnimation(baseFragmentView: BaseFragmentView, views: Array<out View>, animate: Boolean) = BaseViewDefaults.showWithAnimation(baseFragmentView, views, animate)

        /**
         * Called with one view, gone resolves to the non-vararg overload above; two or more views,
         * or a spread array, come here.
         */
        fun gone(baseFragmentView: BaseFragmentView, vararg views: View) = BaseViewDefaults.gone(baseFragmentView, *views)

        fun goneWithAnimation(baseFragmentView: BaseFragmentView, vararg views: View) = BaseViewDefaults.goneWithAnimation(baseFragmentView, *views)

        fun invisible(baseFragmentView: BaseFragmentView, vararg views: View) = BaseViewDefaults.invisible(baseFragmentView, *views)

        fun showWithAnimation(baseFragmentView: BaseFragmentView, target: View?, animate: Boolean) = BaseViewDefaults.showWithAnimation(baseFragmentView, target, animate)

        @CallSuper
        fun inject(baseFragmentView: BaseFragmentView) = BaseViewDefaults.inject(baseFragmentView)
    }
}
