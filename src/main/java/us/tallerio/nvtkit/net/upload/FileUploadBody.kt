package us.tallerio.nvtkit.net.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends body as it is and tells listener how much of it has gone out.
 */
class FileUploadBody(private val body: RequestBody, private val listener: FileUploadListener) : RequestBody() {

    interface FileUploadListener {
        /** progress: the share sent so far, from 0 to 1. */
        fun onProgress(progress: Float)

        fun onComplete()

        fun onError(e: Throwable)
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                if (total > 0) {
                    listener.onProgress(written.toFloat() / total)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
