/*
 * Downloads a request's URL with OkHttp and saves the body to the request's destination file. A
 * network interceptor swaps each response body for a ProgressResponseBody, so reading the body
 * while writing the file is what drives the listener's progress calls. start enqueues the call
 * asynchronously and cancel stops it. Network failures, bad statuses and file write errors all
 * reach listener.onError.
 */
package us.tallerio.zus.download.okhttp;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import us.tallerio.zus.download.DownloadListener;
import us.tallerio.zus.download.DownloadRequest;
import us.tallerio.zus.download.DownloadTask;
import us.tallerio.zus.download.FileSourceException;

/**
 * Download with okHttp
 */

public class OkHttpDownloadTask implements DownloadTask {

    private final DownloadRequest request;
    private final DownloadListener listener;
    private final OkHttpClient client;
    private Call call;

    public OkHttpDownloadTask(DownloadRequest request, DownloadListener listener) {
        this.request = request;
        this.listener = listener;
        this.client = createClient();
    }

    /**
     * Each task builds its own client, carrying an interceptor bound to this task's listener.
     */
    private OkHttpClient createClient() {
        Interceptor networkInterceptor = this::interceptResponse;
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(networkInterceptor)
                .build();
    }

    /**
     * A network interceptor runs once per network exchange, so each redirect hop gets its own
     * wrapper and its own onPreExecute call.
     */
    private Response interceptResponse(Interceptor.Chain chain) throws IOException {
        final Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }

    private Call buildCall() {
        Request request = new Request.Builder().url(this.request.getUrl()).build();
        return client.newCall(request);
    }

    /**
     * Runs on OkHttp's callback thread; writeAll pulls the whole body through the progress
     * wrapper, producing update calls until the source is exhausted.
     */
    private void writeToFile(Response response) throws IOException {
        File destFile = request.getDestinationFile();
        if (destFile == null) {
            throw FileSourceException.Exc.NO_SUCH_FILE.create();
        }
        // Any earlier file for the same URL is replaced, not appended to.
        if (destFile.exists()) {
            destFile.delete();
        }
        destFile.createNewFile();
        BufferedSink sink = Okio.buffer(Okio.sink(destFile));
        try {
            sink.writeAll(response.body().source());
        } finally {
            // Closing flushes buffered bytes and releases the file even when reading fails.
            sink.close();
        }
    }

    @Override
    public void cancel() {
        // Before start the field is null, so cancel does nothing.
        Call tmpCall = call;
        if (tmpCall != null && !tmpCall.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void start() {
        call = buildCall();
        // FirebasePerfOkHttpClient.enqueue runs the call asynchronously while recording network
        // metrics for Firebase Performance Monitoring.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                // A cancelled call also lands here, as an IOException.
                if (OkHttpDownloadTask.this.listener != null) {
                    OkHttpDownloadTask.this.listener.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    // Non-2xx statuses go through the same onError path as write failures.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    writeToFile(response);
                } catch (IOException e) {
                    if (OkHttpDownloadTask.this.listener != null) {
                        OkHttpDownloadTask.this.listener.onError(e);
                    }
                } finally {
                    // Closing the body releases the connection on every path.
                    response.body().close();
                }
            }
        });
    }
}
