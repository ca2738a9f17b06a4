package us.tallerio.zus.cam.camer.filter

import android.content.Context
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import us.tallerio.zus.cam.camer.filter.filter.GlFilterGroup

/**
 * Shows the player's video with a colour filter and an optional mirror flip, and tells whether a
 * first frame has been drawn and whether frames have stopped coming.
 */
class EPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : TextureView(context, attrs), TextureView.SurfaceTextureListener, VideoListener {

    private var player: SimpleExoPlayer? = null
    private var surface: Surface? = null
    private var paused = false

    @Volatile
    private var lastFrameAt = 0L

    /** True once a frame of the current player has been drawn. */
    @Volatile
    var isHasRenderedFirstFrame = false
        private set

    /** True when a first frame came but none for BLOCK_MILLIS since. */
    val isVideoFrameBlock: Boolean
        get() = isHasRenderedFirstFrame && SystemClock.elapsedRealtime() - lastFrameAt > BLOCK_MILLIS

    init {
        surfaceTextureListener = this
    }

    fun setSimpleExoPlayer(player: SimpleExoPlayer?) {
        this.player?.setVideoSurface(null)
        this.player?.removeVideoListener(this)
        this.player = player
        player?.addVideoListener(this)
        isHasRenderedFirstFrame = false
        attachSurface()
    }

    fun setGlFilter(filter: GlFilterGroup) {
        setLayerPaint(Paint().apply { colorFilter = ColorMatrixColorFilter(filter.colorMatrix) })
    }

    fun setMirrorFlip(mirrorFlip: Boolean) {
        scaleX = if (mirrorFlip) -1f else 1f
    }

    /** Frames go to this view again after onPause. */
    fun onResume() {
        paused = false
        attachSurface()
    }

    /** The player's frames stop going to this view until onResume. */
    fun onPause() {
        paused = true
        player?.setVideoSurface(null)
    }

    private fun attachSurface() {
        if (!paused) surface?.let { player?.setVideoSurface(it) }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        attachSurface()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setVideoSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        lastFrameAt = SystemClock.elapsedRealtime()
        isHasRenderedFirstFrame = true
    }

    /** The player tells of its first frame, also where this view's texture is not drawn. */
    override fun onRenderedFirstFrame() {
        lastFrameAt = SystemClock.elapsedRealtime()
        isHasRenderedFirstFrame = true
    }

    companion object {
        private const val BLOCK_MILLIS = 1000L
    }
}
