/*
 * Blends two ARGB colors by fraction through ArgbEvaluator, so 0 gives startColor and 1 gives
 * endColor.
 */
package us.tallerio.zus.util

import android.animation.ArgbEvaluator

class ColorInterpolator(val startColor: Int, private val endColor: Int) {
    private val evaluator = ArgbEvaluator()

    fun evaluateColor(fraction: Float): Int {
        return evaluator.evaluate(fraction, startColor, endColor) as Int
    }
}
