/*
 * Wraps a libVLC MediaPlayer that draws into a TextureView and passes its playback events on to a
 * MediaListenerAdapter. Instances come from VlcPlayerFactory.create. Each play call tears down the
 * current player and LibVLC, builds new ones with the video output attached, then loads and starts
 * the URL. Video size reports from the output go to the optional MediaLayoutListener. The pause,
 * resume, seekTo, stop and resize calls have no effect until play has created a player.
 */
package us.tallerio.vlc

import android.content.Context
import android.net.Uri
import android.view.TextureView
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

class VlcPlayer private constructor(private var textureView: TextureView, private val context: Context) {
    private var player: MediaPlayer? = null

    private var libVlc: LibVLC? = null
    private var mediaLayoutListener: MediaLayoutListener? = null
    /**
     * Passed to LibVLC when it is built; nothing in this class adds entries, so LibVLC starts with
     * an empty option list.
     */
    private val options = ArrayList<String>()
    /**
     * Non-null from the start, so events are handed to the logging adapter even before
     * setMediaListener is called.
     */
    private var mediaListener: MediaListenerAdapter? = MediaListenerAdapter()

    /**
     * A single instance, so releasePlayer removes the same callback object that initPlayer added.
     */
    private val vlcCallback = SurfaceCallback()

    /**
     * Yields 1 rather than 0 when there is no player; this is the length passed to onTimeChanged.
     */
    val length: Long
        get() = if (player == null) 1L else player!!.length

    val isNull: Boolean
        get() = player == null || libVlc == null

    val isPlaying: Boolean
        get() = player != null && player!!.isPlaying


    /**
     * Creates LibVLC and the player only when they are missing. Exceptions are printed and
     * swallowed, so play carries on with whatever was created. When vlcVout is null, the player is
     * left without a view or layout callback.
     */
    private fun initPlayer() {
        try {
            if (libVlc == null) {
                libVlc = LibVLC(context, options)
            }
            if (player == null) {
                player = MediaPlayer(libVlc)
                player!!.setEventListener { handleEvent(it) }
                val vlcOut = player!!.vlcVout ?: return
                vlcOut.setVideoView(textureView)
                vlcOut.addCallback(vlcCallback)
                // A size with zero width or height is not passed to mediaLayoutListener.
                vlcOut.attachViews { _, width, height, visibleWidth, visibleHeight, _, _ ->
                    if (width != 0 && height != 0) {
                        mediaLayoutListener?.onSize(width, height)
                    }

                    log("width=$width  height=$height visibleWidth=$visibleWidth  visibleHeight=$visibleHeight")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun handleEvent(event: MediaPlayer.Event) {
        // With no listener, every event is dropped.
        mediaListener ?: return
        when (event.type) {
            MediaPlayer.Event.MediaChanged -> mediaListener!!.onMediaChanged()
            MediaPlayer.Event.Opening -> mediaListener!!.onOpening()
            MediaPlayer.Event.Buffering -> mediaListener!!.onBuffering(event.buffering)
            MediaPlayer.Event.Playing -> mediaListener!!.onPlaying()
            MediaPlayer.Event.Paused -> mediaListener!!.onPaused()
            MediaPlayer.Event.Stopped -> mediaListener!!.onStopped()
            MediaPlayer.Event.EndReached -> mediaListener!!.onEndReached()
            MediaPlayer.Event.EncounteredError -> mediaListener!!.onMediaError()
            // The length is read from the player when the event arrives.
            MediaPlayer.Event.TimeChanged -> mediaListener!!.onTimeChanged(event.timeChanged, length)
            MediaPlayer.Event.PositionChanged -> mediaListener!!.onPositionChanged(event.positionChanged)

            // These types go to onUnHandleEvent; any type not named in this when is ignored.
            MediaPlayer.Event.SeekableChanged,
            MediaPlayer.Event.PausableChanged,
            MediaPlayer.Event.Vout,
            MediaPlayer.Event.ESAdded,
            MediaPlayer.Event.ESDeleted,
            MediaPlayer.Event.ESSelected -> mediaListener!!.onUnHandleEvent(event.type)

            else -> {
            }
        }
    }

    private fun releasePlayer() {
        if (libVlc == null) {
            return
        }
        // Without a player, nothing is torn down and libVlc is kept.
        val mediaPlayer = player ?: return
        // Playback stops and the views are detached before libVlc is released. The event listener
        // is cleared before the player itself is released.
        mediaPlayer.stop()
        val vout = mediaPlayer.vlcVout
        vout.removeCallback(vlcCallback)
        vout.detachViews()
        libVlc?.release()
        libVlc = null
        // The media attached to the player is released along with it.
        val media = mediaPlayer.media
        media?.release()
        mediaPlayer.setEventListener(null)
        mediaPlayer.release()
        player = null
    }


    fun pause() {
        player?.run {
            if (isPlaying) pause()
        }
    }

    /**
     * Starts from new LibVLC and player objects on every call, but the listener fields set earlier
     * are kept.
     */
    fun play(url: String) {
        releasePlayer()
        initPlayer()
        val uri = Uri.parse(url)
        val media = Media(libVlc, uri)
        player?.media = media
        // Setting the media on the player takes its own reference, so the local reference is
        // dropped here.
        media.release()
        player?.play()
    }

    fun release() {
        releasePlayer()
    }

    fun resize(width: Int, height: Int) {
        // Gives the video output the window size in pixels.
        player?.vlcVout?.setWindowSize(width, height)
    }

    /**
     * resume playing the current media.
     */
    fun resume() {
        player?.play()
    }


    /**
     * seek on a position on media
     * @param seekTime seek time
     */
    fun seekTo(seekTime: Int) {
        // The value goes to MediaPlayer.setTime, which takes milliseconds.
        player?.setTime(seekTime.toLong())
    }

    fun setMediaLayout(onMediaLayout: MediaLayoutListener) {
        this.mediaLayoutListener = onMediaLayout
    }

    fun setMediaListener(mediaListener: MediaListenerAdapter) {
        this.mediaListener = mediaListener
    }

    fun stop() {
        player?.stop()
    }

    /**
     * Private, so callers can supply listeners only by subclassing MediaListenerAdapter, the type
     * that setMediaListener accepts.
     */
    private interface MediaListener {
        fun onOpening()

        fun onPlaying()

        fun onPaused()

        fun onStopped()

        fun onEndReached()

        fun onUnHandleEvent(type: Int)

        fun onTimeChanged(currentTime: Long, length: Long)

        fun onPositionChanged(position: Float)

        fun onMediaChanged()

        fun onBuffering(buffer: Float)

        fun onMediaError()
    }

    /**
     * Both surface callbacks are empty; the object is registered in initPlayer and removed in
     * releasePlayer.
     */
    private class SurfaceCallback : IVLCVout.Callback {
        override fun onSurfacesCreated(vlcVout: IVLCVout) {

        }

        override fun onSurfacesDestroyed(vlcVout: IVLCVout) {

        }
    }


    companion object VlcPlayerFactory {

        fun create(context: Context, textureView: TextureView): VlcPlayer {
            // Only the application context is stored, not the context passed in.
            return VlcPlayer(textureView, context.applicationContext)
        }

        // Logging is disabled.
        private fun log(msg: String) {
        }
    }

    interface MediaLayoutListener {
        /**
         * Called from the attachViews layout callback, and only when both sizes are non-zero.
         */
        fun onSize(width: Int, height: Int)
    }

    /**
     * Each callback only calls the empty log, so a subclass overrides just the events it needs.
     */
    open class MediaListenerAdapter : VlcPlayer.MediaListener {

        override fun onOpening() {
            log("Opening")
        }

        override fun onPlaying() {
            log("Playing")
        }

        override fun onPaused() {
            log("onPaused")
        }

        override fun onStopped() {
            log("Stopped")
        }

        override fun onEndReached() {
            log("EndReached")
        }

        override fun onTimeChanged(currentTime: Long, length: Long) {
            log("TimeChanged current =$currentTime  length = $length")
        }

        override fun onPositionChanged(position: Float) {
            log("PositionChanged =$position")
        }

        override fun onMediaChanged() {
            log("MediaChanged")
        }

        override fun onUnHandleEvent(type: Int) {
            log("not handle event type $type")

        }

        override fun onBuffering(buffer: Float) {
            log("Buffering = $buffer")
        }

        override fun onMediaError() {
            log("EncounteredError")
        }
    }

}
