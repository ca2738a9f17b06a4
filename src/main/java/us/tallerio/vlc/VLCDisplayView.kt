/*
 * A FrameLayout that stacks two SurfaceViews: a main surface filling the parent and a translucent,
 * wrap-content surface placed above it as a media overlay. initViews builds and adds both surfaces
 * in that order. Alpha and visibility set on the container are copied to both surfaces, so they
 * show and fade together.
 */
package us.tallerio.vlc

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout

class VLCDisplayView : FrameLayout {

    var surfaceView: SurfaceView? = null
        private set

    /**
     * The overlay surface. Its translucent pixel format lets the main video show through wherever
     * nothing is drawn on it.
     */
    var surfaceViewSub: SurfaceView? = null
        private set

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Called from every constructor. The base constructor may call setAlpha before this runs, so
     * setAlpha skips surfaces that do not exist yet.
     */
    private fun initViews(context: Context) {
        surfaceView = SurfaceView(context)
        addView(surfaceView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Transparent overlay surface drawn above the main video surface
        surfaceViewSub = SurfaceView(context)
        surfaceViewSub!!.setZOrderMediaOverlay(true)
        surfaceViewSub!!.holder.setFormat(PixelFormat.TRANSLUCENT)
        addView(surfaceViewSub, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        surfaceView?.alpha = alpha
        surfaceViewSub?.alpha = alpha
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Unlike setAlpha, this requires both surfaces to exist, so it relies on initViews having
        // already run.
        surfaceView!!.visibility = visibility
        surfaceViewSub!!.visibility = visibility
    }
}
