/*
 * Sends a device heartbeat every 30 seconds while the manager is running, not paused, connected,
 * and has fewer than two recorded misses. resume starts a fresh interval stream after signalling
 * any earlier stream to stop. pause only sets a flag, so ticks keep arriving but are filtered out.
 * destroy clears the flags and completes the stop signal. The flags are read by the filter on the
 * interval's thread and written by callers and by the main-thread observer.
 */
package us.tallerio.zus.dcam.domain;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import app.config5.DeviceApi;
import us.tallerio.base.rx.RxVoid;
import us.tallerio.zus.rxjava.observer.CancellableObserver;

public class HeartBeatManager {
    private boolean running;
    private boolean connected;
    private boolean paused;

    private final Subject<RxVoid> stopSignal = PublishSubject.create();

    /**
     * Reset to zero on each sent beat and on each start. Once it reaches 2, the filter blocks
     * sending until the next resume.
     */
    private int missedHeartBeats = 0;

    private boolean shouldSendHeartBeat(Long count) throws Exception {
        return running && !paused && connected && missedHeartBeats < 2;
    }

    private void startHeartBeat() {
        running = true;
        paused = false;
        missedHeartBeats = 0;
        // stops any heartbeat stream started before
        stopSignal.onNext(RxVoid.INSTANCE);

        Observable.interval(30, TimeUnit.SECONDS)
                .takeUntil(stopSignal)
                .filter(this::shouldSendHeartBeat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancellableObserver<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError ends this subscription, so the increment takes effect only for
                        // streams started later, until resume resets it.
                        missedHeartBeats++;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        DeviceApi.instance.sendHeartBeat();
                        missedHeartBeats = 0;
                    }
                });
    }

    public void destroy() {
        running = false;
        paused = false;
        stopSignal.onComplete();
    }

    /**
     * This only flips a flag, so the interval keeps running and resume restarts it from zero.
     */
    public void pause() {
        if (running && !paused) {
            paused = true;
        }
    }

    public void resume() {
        startHeartBeat();
    }

    /**
     * Read by the filter on every tick, so a disconnect suppresses sends without stopping the
     * stream.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
