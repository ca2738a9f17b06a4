/*
 * Keeps rev, speed and top-speed values for a gauge and animates changes to rev and speed.
 * animateRev and animateSpeed each reuse one ValueAnimator that prepareAnimator supplies, with
 * this view as its update listener. onAnimationUpdate routes each frame to onRevChanged or
 * onSpeedChanged. Subclasses override those hooks to redraw and call super to store the value. The
 * property setters call the same hooks only when the value really changes. SavedState carries all
 * three values across a state save and restore.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseRevSpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {
    companion object {
        /**
         * Marks a value that has not been shown yet; animateRev and animateSpeed start from 0 when
         * they see it.
         */
        const val UNSET = -1
    }

    var speed = UNSET
        set(value) {
            // Equal assignments are ignored, so the hook runs once per real change. When the base
            // hook writes the same value back, it lands here and stops instead of recursing.
            if (field != value) {
                field = value
                onSpeedChanged(field)
            }
        }
    var speedTop = UNSET
        set(value) {
            if (field != value) {
                field = value
                onSpeedTopChanged(field)
            }
        }
    var rev = UNSET
        set(value) {
            if (field != value) {
                field = value
                onRevChanged(field)
            }
        }

    /**
     * Cancels a running animator without notifying its listeners. Every listener is detached
     * before cancel, then this view is attached again as update listener so prepareAnimator can
     * reuse the animator later.
     */
    private fun stopAnimator(animator: ValueAnimator?) {
        animator ?: return
        if (animator.isRunning) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
            animator.addUpdateListener(this)
        }
    }

    protected var mRevAnimator: ValueAnimator? = null
    protected var mSpeedAnimator: ValueAnimator? = null

    fun animateRev(rev: Int) {
        val revAnimator = prepareAnimator(mRevAnimator)
        val current = this.rev
        // Example with maxRev 10000 and a target of 3000: the value runs 0 → 10000 → 3000 within
        // the animator's 300 ms duration.
        if (current == UNSET) {
            // First value: sweep up to the maximum before settling on the target
            revAnimator.setIntValues(0, maxRev, rev)
        } else {
            revAnimator.setIntValues(current, rev)
        }
        revAnimator.start()
        this.mRevAnimator = revAnimator
    }

    fun animateSpeed(speed: Int) {
        val speedAnimator = prepareAnimator(mSpeedAnimator)
        val current = this.speed
        // Speed has no warm-up sweep; an unset speed simply starts from 0.
        speedAnimator.setIntValues(if (current == UNSET) 0 else current, speed)
        speedAnimator.start()
        this.mSpeedAnimator = speedAnimator
    }

    protected open fun onRevChanged(value: Int) {
        rev = value
    }

    protected open fun onSpeedChanged(value: Int) {
        speed = value
    }

    protected abstract val maxRev: Int

    /**
     * Stops any running rev animation first so a later frame cannot overwrite the cleared value,
     * then sends UNSET through the subclass hook.
     */
    fun clearRev() {
        resetAnimator(mRevAnimator)
        onRevChanged(UNSET)
    }

    fun clearSpeed() {
        resetAnimator(mSpeedAnimator)
        onSpeedChanged(UNSET)
    }

    fun clearValue() {
        clearSpeed()
        clearRev()
    }

    protected open fun onSpeedTopChanged(value: Int) {
        speedTop = value
    }

    /**
     * Both animators share this listener, so each frame's animator is matched by identity against
     * the stored fields. Frames from any other animator are ignored.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animateValue = animation.animatedValue as Int
        when {
            animation === mSpeedAnimator -> onSpeedChanged(animateValue)
            animation === mRevAnimator -> onRevChanged(animateValue)
            else -> {
            }
        }
    }

    abstract fun setSpeedUnit(unit: String)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimator(mSpeedAnimator)
        stopAnimator(mRevAnimator)
    }

    /**
     * Expects the SavedState written by onSaveInstanceState. Assigning through the setters re-runs
     * the change hooks, so subclasses redraw the restored values.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        state as SavedState
        rev = state.rev
        speed = state.speed
        speedTop = state.speedTop
        super.onRestoreInstanceState(state.superState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val saveState = SavedState(parcelable)
        saveState.rev = rev
        saveState.speed = speed
        saveState.speedTop = speedTop
        return saveState
    }

    /**
     * Returns the given animator, or a new 300 ms ease-in-out one that reports to this view.
     * Either way it is cancelled if running, so new int values can be set before start.
     */
    fun prepareAnimator(animator: ValueAnimator?): ValueAnimator {
        return (animator ?: ValueAnimator().apply {
            duration = 300
            addUpdateListener(this@BaseRevSpeedView)
            interpolator = AccelerateDecelerateInterpolator()
        }).apply {
            resetAnimator(this)
        }
    }

    fun resetAnimator(animator: ValueAnimator?) {
        animator ?: return
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    /**
     * Fields go into the parcel in the order speed, speedTop, rev; the reading constructor must
     * use the same order.
     */
    private class SavedState : View.BaseSavedState {
        var rev: Int = 0
        var speed: Int = 0
        var speedTop: Int = 0

        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel) {
            speed = parcel.readInt()
            speedTop = parcel.readInt()
            rev = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(speed)
            dest.writeInt(speedTop)
            dest.writeInt(rev)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
