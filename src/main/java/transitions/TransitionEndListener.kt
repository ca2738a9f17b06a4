package transitions

import android.transition.Transition

/**
 * A transition listener that only needs the end; the other callbacks do nothing.
 */
interface TransitionEndListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
