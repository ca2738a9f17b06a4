/*
 * Groups view helpers as extension members, so only code inside an implementing class can call
 * them. Most accept a null receiver and then do nothing. Each vararg form loops over its views and
 * calls the single-view form. The animated show and hide share one 200 ms fade on the view's
 * animator, and each clears or replaces the other's listener, so a later call overrides an earlier
 * one.
 */
package us.tallerio.base.interfaces

import android.animation.Animator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.transition.TransitionManager

interface ViewExtensions {

    /**
     * Reading this property detaches the view from its parent ViewGroup; a null parent does
     * nothing.
     */
    val View.removeSelf: Unit
        get() {
            (parent as ViewGroup?)?.removeView(this)
        }

    val ViewGroup.beginDelayedTransition: Unit
        get() {
            // Ending running transitions first makes the new delayed transition start from the
            // current layout rather than stack on an unfinished one.
            TransitionManager.endTransitions(this)
            TransitionManager.beginDelayedTransition(this)
        }

    /**
     * Same as the ViewGroup form, but a parent that is not a ViewGroup is skipped.
     */
    val ViewParent.beginDelayedTransition: Unit
        get() {
            (this as? ViewGroup)?.run {
                TransitionManager.endTransitions(this)
                TransitionManager.beginDelayedTransition(this)
            }
        }

    fun TextView.underline() {
        with(paint) {
            // adds the underline flag to the existing paint flags
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
            // Anti-aliasing is turned on as well.
            this.isAntiAlias = true
        }
    }

    /**
     * Assigns this listener to every given view; a null receiver clears their click listeners.
     */
    fun View.OnClickListener?.setOnClickListener(vararg views: View) {
        for (ele in views) ele.setOnClickListener(this)
    }

    fun View?.isVisible() = this?.visibility == View.VISIBLE

    fun ViewGroup.inflate(@LayoutRes resId: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(resId, this, attachToRoot)
    }

    fun show(vararg views: View?, isShow: Boolean = true) {
        for (ele in views) ele.show(isShow)
    }

    /**
     * Hiding goes through gone, so the view gives up its layout space rather than becoming
     * INVISIBLE.
     */
    fun View?.show(isShow: Boolean = true) {
        if (isShow) {
            this?.visibility = View.VISIBLE
        } else {
            this.gone()
        }
    }

    fun showWithAnimation(vararg views: View?, isShow: Boolean = true) {
        for (ele in views) ele.showWithAnimation(isShow)
    }

    fun View?.showWithAnimation(isShow: Boolean = true) {
        if (!isShow) {
            this.goneWithAnimation()
            return
        }

        this?.run {
            // An already visible view keeps its current alpha and fades in from there, not from zero.
            if (visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
                alpha = 0f
            }
        } ?: return

        this?.animate()?.apply {
            // Dropping the listener before cancel keeps a pending fade-out's end callback, which
            // sets GONE, from firing and hiding the view just shown.
            setListener(null)
            cancel()
            duration = 200
            alpha(1F)
            start()
        }
    }

    fun gone(vararg views: View?) {
        for (ele in views) ele.gone()
    }

    fun View?.gone() {
        this?.visibility = View.GONE
    }

    fun goneWithAnimation(vararg views: View?) {
        for (ele in views) ele.goneWithAnimation()
    }

    fun View?.goneWithAnimation() {
        // A view already GONE is left alone; a VISIBLE or INVISIBLE one fades to zero alpha first.
        if (this == null || this.visibility == View.GONE) return

        this.animate().apply {
            cancel()
            duration = 200
            alpha(0f)
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Visibility changes only once the fade finishes; alpha stays at zero, and
                    // showWithAnimation fades it back to one.
                    this@goneWithAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    fun invisible(vararg views: View?) {
        for (ele in views) ele.invisible()
    }

    fun View?.invisible() {
        this?.visibility = View.INVISIBLE
    }
}
