package me.jun.presscompat

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * Gives a view a visible pressed state: a light shade while pressed, its own background otherwise.
 */
object PressCompat {
    private const val PRESSED_SHADE = 0x1F000000

    fun pressableBackground(view: View) {
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(PRESSED_SHADE))
        view.background?.let { states.addState(intArrayOf(), it) }
        view.background = states
    }
}
