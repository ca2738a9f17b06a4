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

interface BaseView<T> : LifecycleBinder<T>, ViewExtensions, LifecycleOwner {
    var mViewComponent: ViewComponent
    var onActivityResultListeners: MutableSet<ActivityResultListener>?
    var onInstanceStateListeners: MutableSet<InstanceStateListener>?
    var onRequestPermissionsResultListeners: CopyOnWriteArraySet<PermissionResultListener>?

    @CallSuper
    fun inject() {
        // Overrides must call this before mViewComponent is read, as it is only assigned here.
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
        // Listener sets are created lazily on the first add; remove on a never-created set returns
        // null instead of false.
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
        onActivityResultListeners?.takeIf { it.isNotEmpty() }?.let {
            // Dispatch over a copy so a listener can remove itself, or add another, during the
            // callback without breaking iteration of the live HashSet.
            HashSet(it).forEach { listener ->
                listener.onActivityResult(this, requestCode, resultCode, data)
            }
        }
    }

    fun addOnRequestPermissionsResultListener(listener: PermissionResultListener) {
        if (onRequestPermissionsResultListeners == null) onRequestPermissionsResultListeners = CopyOnWriteArraySet()
        onRequestPermissionsResultListeners?.add(listener)
    }

    fun removeOnRequestPermissionsResultListener(listener: PermissionResultListener) =
        onRequestPermissionsResultListeners?.remove(listener)

    /**
     * Returns null when no permission listener was ever added, Unit otherwise.
     */
    fun iOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Unit? =
        onRequestPermissionsResultListeners?.let {
            // CopyOnWriteArraySet iterates a snapshot, so listeners may add or remove during
            // dispatch without copying first.
            it.forEach { listener ->
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }

    /**
     * Returns 0 when no activity is attached; 0 is also fully transparent, so callers cannot tell
     * a missing activity from a real color.
     */
    fun getColorCompat(res: Int): Int = getActivity()?.let { activity ->
        ResourcesCompat.getColor(activity.resources, res, activity.theme)
    } ?: 0

    fun getDrawableCompat(res: Int): Drawable? = getActivity()?.let { activity ->
        ResourcesCompat.getDrawable(activity.resources, res, activity.theme)
    }

    fun getColorStateListCompat(res: Int): ColorStateList? = getActivity()?.let { activity ->
        ResourcesCompat.getColorStateList(activity.resources, res, activity.theme)
    }
}
