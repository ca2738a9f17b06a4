package us.tallerio.zus.cam.camer.filter.filter

import android.graphics.ColorMatrix

/**
 * Scales each colour channel's distance from mid grey by contrast (1 leaves the frame as it is).
 */
class ContrastFilter(private val contrast: Float) : GlFilter() {

    override val colorMatrix: ColorMatrix
        get() {
            val offset = 127.5f * (1f - contrast)
            return ColorMatrix(floatArrayOf(
                    contrast, 0f, 0f, 0f, offset,
                    0f, contrast, 0f, 0f, offset,
                    0f, 0f, contrast, 0f, offset,
                    0f, 0f, 0f, 1f, 0f))
        }
}
