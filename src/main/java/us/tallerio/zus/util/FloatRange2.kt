package us.tallerio.zus.util

/**
 * A mutable min..max span. lower and upper widen it by the fraction given to expand.
 */
class FloatRange2(var min: Float, var max: Float) {
    private var padding = 0f

    val lower: Float
        get() = min - (max - min) * padding

    val upper: Float
        get() = max + (max - min) * padding

    fun expand(fraction: Float) {
        padding = fraction
    }
}
