/*
 * Exposes a download as an RxJava stream of DownloadResult. download checks the URL and builds a
 * DownloadRequest. On subscription, startDownload runs on the io scheduler and starts an
 * OkHttpDownloadTask, whose listener turns size, progress and error callbacks into emitter events.
 * Disposing the subscription cancels the task.
 */
package us.tallerio.zus.download;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import us.tallerio.zus.download.okhttp.OkHttpDownloadTask;
import us.tallerio.zus.download.util.FileUtil;

/**
 * Wrapper for file download
 * {@link #download(String)}
 */

public class FileDownloader {

    private static void startDownload(DownloadRequest request, ObservableEmitter emitter) throws Exception {
        DownloadResult result = new DownloadResult(request.getDestinationFileUrl());
        // The listener methods run on OkHttp's threads, so each emission first checks isDisposed
        // to avoid emitting to a subscriber that has gone.
        DownloadListener listener = new DownloadListener() {

            @Override
            public void onError(Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(exception);
                }
            }

            @Override
            public void onPreExecute(long totalSize) {
                // A zero length emits nothing here, so the first item then comes from update.
                if (totalSize == 0) {
                    return;
                }
                // Fails the stream before any bytes are written when free storage cannot hold
                // totalSize.
                FileSourceException exception = FileUtil.checkSDCardFreeSize(totalSize);
                if (exception != null) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(exception);
                    }
                } else {
                    result.setState(totalSize, 0, false);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(result);
                    }
                }
            }

            @Override
            public void update(long downloadedSize, long totalSize, boolean done) {
                result.setState(totalSize, downloadedSize, done);
                if (!emitter.isDisposed()) {
                    emitter.onNext(result);
                }
                // Completes only once the done flag is set and the downloaded bytes equal the
                // total.
                if (result.isComplete()) {
                    emitter.onComplete();
                }
            }
        };

        DownloadTask task = new OkHttpDownloadTask(request, listener);
        task.start();
        // Ties disposal to task.cancel, which cancels the OkHttp call.
        emitter.setDisposable(Disposables.fromAction(task::cancel));
    }

    public static Observable<DownloadResult> download(String url) {
        // An invalid URL yields an error Observable without creating any request.
        FileSourceException exception = FileUtil.checkFileUrl(url);
        if (exception != null) {
            return Observable.error(exception);
        }

        final DownloadRequest request = DownloadRequest.create(url);
        // timeout errors the stream if no item arrives within 10 seconds of subscribing or of the
        // previous item.
        return Observable.<DownloadResult>create(emitter -> startDownload(request, emitter))
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS);
    }
}
