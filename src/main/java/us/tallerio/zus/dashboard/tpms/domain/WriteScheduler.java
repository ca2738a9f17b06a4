/*
 * Sends a list of byte frames to a connected device's 1C00 service and 1C01 characteristic, one
 * frame every 3500 ms, on an RxJava interval. Only one sequence runs at a time: writeDisposable
 * holds the running one, and starting a new one disposes it.
 */
package us.tallerio.zus.dashboard.tpms.domain;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import us.tallerio.zus.app.ble.BleUuids;
import us.tallerio.zus.app.domain.device.AbstractDevice;

public class WriteScheduler {
    /**
     * Handle of the running write sequence; null or disposed when idle.
     */
    private Disposable writeDisposable;

    // Wait one full interval before the first write if a previous write sequence is still running
    private int getWriteInterval() {
        return (writeDisposable != null && !writeDisposable.isDisposed()) ? 3500 : 0;
    }

    public void clearWriteDisposable() {
        if (writeDisposable != null && !writeDisposable.isDisposed()) {
            writeDisposable.dispose();
            writeDisposable = null;
        }
    }

    public void writeSettings(final AbstractDevice device, final List<byte[]> frames) {
        if (device == null || !device.getBluetooth().isConnected()) {
            return;
        }

        // The initial delay is read before subscribing, so a sequence still running at this point
        // counts here. Ticks are then delivered on an io thread.
        Observable.interval(getWriteInterval(), 3500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stops any earlier sequence so its remaining frames do not interleave
                        // with these.
                        clearWriteDisposable();
                        writeDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long count) {
                        if (count < frames.size()) {
                            device.getBluetooth().write(BleUuids.SERVICE_1C00, BleUuids.CHARACTERISTIC_1C01, frames.get(count.intValue()));
                        }

                        // With three frames, ticks 0, 1 and 2 write at 0, 3.5 and 7 seconds when
                        // idle, and tick 2 ends the sequence. An empty list ends it on tick 0
                        // without writing.
                        if (count >= frames.size() - 1) {
                            clearWriteDisposable();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
