package us.tallerio.zus.cam.camer.decoder

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.PositionHolder
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.ParsableByteArray
import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Reads the camera's live H.264 stream (Annex B: each unit starts with 00 00 01) from the socket,
 * writes each frame to the player's video track as a sample and counts the frames that arrive.
 * Frames arriving faster than the camera films them mean the player lags behind the stream:
 * isVideoFrameDelay is then true.
 */
class SocketExtractor : Extractor {

    private val buffer = ByteArray(READ_SIZE)
    private val frameTimes = ArrayDeque<Long>()
    private lateinit var track: TrackOutput

    /** Zero bytes just read, and whether the last bytes were a start code; both carry over reads. */
    private var zeros = 0
    private var afterStartCode = false

    /**
     * Bytes written to the track, where the current sample starts among them, and its frame's flags
     * (NO_FRAME until its frame unit comes) and time since the first frame.
     */
    private var written = 0L
    private var sampleStart = 0L
    private var frameFlags = NO_FRAME
    private var frameTimeUs = 0L
    private var firstFrameAt = -1L

    @Volatile
    private var released = false

    @Volatile
    var isVideoFrameDelay = false
        private set

    override fun sniff(input: ExtractorInput): Boolean = true

    override fun init(output: ExtractorOutput) {
        track = output.track(0, C.TRACK_TYPE_VIDEO)
        track.format(Format.createVideoSampleFormat(null, MimeTypes.VIDEO_H264, null, Format.NO_VALUE, Format.NO_VALUE,
                Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE.toFloat(), null, null))
        output.endTracks()
        output.seekMap(SeekMap.Unseekable(C.TIME_UNSET))
    }

    override fun seek(position: Long, timeUs: Long) {
        zeros = 0
        afterStartCode = false
        frameFlags = NO_FRAME
        sampleStart = written
    }

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
        if (released) return Extractor.RESULT_END_OF_INPUT
        val read = input.read(buffer, 0, buffer.size)
        if (read == -1) return Extractor.RESULT_END_OF_INPUT
        track.sampleData(ParsableByteArray(buffer, read), read)
        for (i in 0 until read) {
            val byte = buffer[i].toInt() and 0xFF
            if (afterStartCode) {
                // the byte after a start code is the unit's header: types 1 and 5 are frames; a
                // frame's sample ends where the next unit's start code begins
                val type = byte and 0x1F
                if (frameFlags != NO_FRAME) {
                    track.sampleMetadata(frameTimeUs, frameFlags, (written + i - 3 - sampleStart).toInt(), read - i + 3, null)
                    sampleStart = written + i - 3
                }
                frameFlags = NO_FRAME
                if (type == 1 || type == 5) onFrame(if (type == 5) C.BUFFER_FLAG_KEY_FRAME else 0)
                afterStartCode = false
            }
            afterStartCode = byte == 1 && zeros >= 2
            zeros = if (byte == 0) zeros + 1 else 0
        }
        written += read
        return Extractor.RESULT_CONTINUE
    }

    private fun onFrame(flags: Int) {
        val now = SystemClock.elapsedRealtime()
        if (firstFrameAt == -1L) firstFrameAt = now
        frameFlags = flags
        frameTimeUs = (now - firstFrameAt) * 1000
        synchronized(frameTimes) {
            frameTimes.addLast(now)
            while (frameTimes.isNotEmpty() && now - frameTimes.first > WINDOW_MILLIS) {
                frameTimes.removeFirst()
            }
            isVideoFrameDelay = frameTimes.size > DELAY_FRAMES_PER_WINDOW
        }
    }

    override fun release() {
        released = true
        isVideoFrameDelay = false
    }

    /** Hands the one extractor to the media source, so its delay can be read while it plays. */
    class Factory(private val extractor: SocketExtractor) : ExtractorsFactory {
        override fun createExtractors(): Array<Extractor> = arrayOf(extractor)
    }

    companion object {
        private const val READ_SIZE = 8192
        private const val WINDOW_MILLIS = 1000L
        private const val NO_FRAME = -1

        /** The camera films at most 30 frames a second; more within a second is a backlog. */
        private const val DELAY_FRAMES_PER_WINDOW = 40
    }
}
