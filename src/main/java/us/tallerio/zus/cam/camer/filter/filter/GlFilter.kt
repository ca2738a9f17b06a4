package us.tallerio.zus.cam.camer.filter.filter

import android.graphics.ColorMatrix

/**
 * One colour step applied to each video frame, as a colour matrix on 0-255 channels.
 */
abstract class GlFilter {
    abstract val colorMatrix: ColorMatrix
}
