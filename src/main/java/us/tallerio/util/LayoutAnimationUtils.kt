/*
 * Sets a RecyclerView's layout animation from one animation resource, keeping the loaded
 * controller in a weakly held cache so later calls reuse it until it is garbage collected.
 */
package us.tallerio.util

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.HashMap
import us.tallerio.zus.R

/**
 * Layout animation utils
 **/
object LayoutAnimationUtils {
    private val layoutAnimationCache = HashMap<Int, WeakReference<LayoutAnimationController>>()

    fun setDefaultLayoutAnimation(recyclerView: RecyclerView?) {
        val rv = recyclerView ?: return
        val res = R.anim.default_layout_animation

        // A cleared weak reference gives null here, so a collected controller is simply reloaded
        // and cached again.
        var controller = layoutAnimationCache[res]?.get()
        if (controller == null) {
            controller = AnimationUtils.loadLayoutAnimation(rv.context, res)
            layoutAnimationCache[res] = WeakReference(controller)
        }

        rv.layoutAnimation = controller
    }
}
