/*
 * Turns errors into delayed retries for Observable.retryWhen. apply resets the count and maps each
 * error through retry, whose timer emission resubscribes after delayMillis. A maxRetries of -1
 * never stops retrying.
 */
package us.tallerio.zus.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final static int noLimit = -1;

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay(int delayMillis) {
        this(noLimit, delayMillis);
    }

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        retryCount = 0;
        return observable
                .flatMap(this::retry);
    }

    private Observable retry(Throwable throwable) throws Exception {
        // With maxRetries 2, the first two errors see counts 0 and 1 and are retried; the third
        // sees 2 and is passed on. Under a limit of 0 the first error is passed on at once. The
        // counter only advances when a limit is set.
        if (maxRetries != noLimit && retryCount++ >= maxRetries) {
            // retries used up, propagate the same throwable
            return Observable.error(throwable);
        }
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
    }
}
