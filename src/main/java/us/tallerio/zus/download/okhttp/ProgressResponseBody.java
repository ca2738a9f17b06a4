/*
 * Wraps a response body so that every read through its source reports the running byte count to a
 * DownloadListener.
 */
package us.tallerio.zus.download.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import us.tallerio.zus.download.DownloadListener;

/**
 * Counting downloaded size of the response body
 */

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody originalBody;
    private final DownloadListener listener;
    private long totalBytes;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, DownloadListener listener) {
        this.originalBody = body;
        this.listener = listener;

        // Reports the size at once, during construction in the interceptor after headers arrive
        // and before any body byte is read; OkHttp gives -1 when the length is unknown.
        this.totalBytes = this.contentLength();
        this.listener.onPreExecute(totalBytes);
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;
            boolean finished;

            long lastRead = -1;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                // A result of -1 marks end of stream and adds nothing; reads of 8192, 8192 and
                // then -1 give updates (8192, false), (16384, false) and (16384, true).
                lastRead = super.read(sink, byteCount);
                bytesRead += lastRead != -1 ? lastRead : 0;
                finished = lastRead == -1;

                listener.update(bytesRead, totalBytes, finished);

                return lastRead;
            }
        };
    }

    public long contentLength() {
        return originalBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached so that all readers share one wrapped source and one running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(originalBody.source()));
        }
        return bufferedSource;
    }
}
