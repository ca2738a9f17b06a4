/*
 * Logs each non-null Location that flows through an Observable at verbose level through Timber,
 * and passes every item on unchanged. The constructor turns an optional tag into a message prefix
 * once. The Observable apply then hooks the private logLocation step into the stream with
 * doOnNext, so a line is logged as each item is emitted downstream.
 */
package us.tallerio.zus.rx.transformer;

import android.location.Location;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

import timber.log.Timber;

public class LocationLoggingTransformer implements ObservableTransformer<Location, Location>,
        FlowableTransformer<Location, Location>,
        SingleTransformer<Location, Location>,
        MaybeTransformer<Location, Location>,
        CompletableTransformer {

    /**
     * Holds either an empty string or the tag wrapped as "[tag] ", so the log call can always
     * concatenate it without checking for a missing tag.
     */
    private final String prefix;

    LocationLoggingTransformer(String prefix) {
        // For example, "GPS" becomes "[GPS] ", while null or "" both yield "" because
        // TextUtils.isEmpty accepts either.
        this.prefix = TextUtils.isEmpty(prefix) ? "" : "[" + prefix + "] ";
    }

    @Override
    public ObservableSource<Location> apply(Observable<Location> upstream) {
        // doOnNext runs the logger as a side effect and then forwards the same Location object to
        // subscribers.
        return upstream.doOnNext(this::logLocation);
    }

    @Override
    public SingleSource<Location> apply(Single<Location> upstream) {
        return null;
    }

    @Override
    public MaybeSource<Location> apply(Maybe<Location> upstream) {
        return null;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return null;
    }

    @Override
    public Publisher<Location> apply(Flowable<Location> upstream) {
        return null;
    }

    private void logLocation(Location location) throws Exception {
        // A null is skipped so the getters below are never called on it.
        if (location == null) {
            return;
        }
        // Each %f prints six decimal places, so latitude 37.7749, longitude -122.4194 and accuracy
        // 5 with tag "GPS" log as "[GPS] Location update => 37.774900, -122.419400  5.000000".
        Timber.v(prefix + "Location update => %f, %f  %f", location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy());
    }

}
