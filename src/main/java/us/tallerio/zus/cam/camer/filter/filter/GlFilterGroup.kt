package us.tallerio.zus.cam.camer.filter.filter

import android.graphics.ColorMatrix

/**
 * Filters applied one after another, in the given order. With none the frames stay as they are.
 */
open class GlFilterGroup(private vararg val filters: GlFilter) {

    val colorMatrix: ColorMatrix
        get() {
            val matrix = ColorMatrix()
            filters.forEach { matrix.postConcat(it.colorMatrix) }
            return matrix
        }
}
