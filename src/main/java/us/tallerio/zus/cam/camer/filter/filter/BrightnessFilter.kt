package us.tallerio.zus.cam.camer.filter.filter

import android.graphics.ColorMatrix

/**
 * Adds brightness (-1 to 1, 0 leaves the frame as it is) to each colour channel.
 */
class BrightnessFilter(private val brightness: Float) : GlFilter() {

    override val colorMatrix: ColorMatrix
        get() {
            val offset = brightness * 255f
            return ColorMatrix(floatArrayOf(
                    1f, 0f, 0f, 0f, offset,
                    0f, 1f, 0f, 0f, offset,
                    0f, 0f, 1f, 0f, offset,
                    0f, 0f, 0f, 1f, 0f))
        }
}
