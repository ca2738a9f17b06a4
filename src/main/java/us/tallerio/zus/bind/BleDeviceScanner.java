/*
 * Finds one nearby BLE device with one of the given names and returns it as a Single. scan sets
 * the names on the BleClient, and ScanObservable turns the client's callbacks into a stream: named
 * devices in the accepted signal range are emitted, the stream completes when the client reports
 * the scan has stopped, and disposing stops the client. The optional DeviceExistenceChecker drops
 * devices it already knows. The remaining results are sorted by rssi, and the last, strongest one
 * is returned.
 */
package us.tallerio.zus.bind;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import us.tallerio.ble.communication.ble.BleClient;
import us.tallerio.db.zuslog.ZusLogger;
import us.tallerio.zus.app.ZusApplication;

public final class BleDeviceScanner {

    private DeviceExistenceChecker deviceChecker;

    private final BleClient scanner;

    /**
     * Each scan gets a period of 12 seconds, that is 12 * 1000 = 12000 ms.
     */
    BleDeviceScanner(Context context) {
        this.scanner = new BleClient(context);
        scanner.setPeriod(TimeUnit.SECONDS.toMillis(12));
    }

    /**
     * A result counts as new when no checker is set or the checker says the device does not exist;
     * the field is read into a local once, so one check sees one checker.
     */
    private boolean isNewDevice(ScanResult2 result) {
        DeviceExistenceChecker checker = deviceChecker;
        return checker == null || !checker.checkDeviceExist(result);
    }

    private static int compareByRssi(ScanResult2 s1, ScanResult2 s2) {
        // ascending, so the strongest signal ends up last
        return Integer.compare(s1.rssi, s2.rssi);
    }

    private static void logFoundDevice(ScanResult2 result) throws Exception {
        ZusLogger.INSTANCE.bt("ble find onSuccess:" + result.name + "--" + result.address + "--" + result.rssi);
    }

    /**
     * Names are set on the client when scan is called, not on subscribe, so a later scan call
     * replaces them. sorted needs the whole stream, so nothing is emitted before the scan
     * completes. lastOrError then picks the highest rssi: from -70, -55 and -62 it returns -55,
     * and it fails with NoSuchElementException if nothing passed the filters. subscribeOn places
     * the subscription, and so the start of the scan, on the Android main thread.
     */
    Single<ScanResult2> scan(String... names) {
        scanner.setScanNames(names);
        return new ScanObservable(scanner)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(this::isNewDevice)
                .sorted(BleDeviceScanner::compareByRssi)
                .lastOrError()
                .doOnSuccess(BleDeviceScanner::logFoundDevice);
    }

    void setDeviceChecker(DeviceExistenceChecker deviceChecker) {
        this.deviceChecker = deviceChecker;
    }

    private static final class ScanObservable extends Observable<ScanResult2> {

        private final BleClient scanner;

        ScanObservable(BleClient scanner) {
            this.scanner = scanner;
        }

        @Override
        protected void subscribeActual(Observer<? super ScanResult2> observer) {
            ScanObserver listener = new ScanObserver(observer, scanner);
            observer.onSubscribe(listener);
            listener.ready();
        }

        static class ScanObserver extends MainThreadDisposable implements BleClient.ScanCallback {
            private final Observer<? super ScanResult2> downstream;
            private final BleClient scanner;

            ScanObserver(Observer<? super ScanResult2> downstream, BleClient scanner) {
                this.downstream = downstream;
                this.scanner = scanner;
            }

            @Override
            public void onDeviceDiscovered(String name, String address, int rssi, byte[] scanRecord) {
                if (TextUtils.isEmpty(name)) {
                    // ignore devices without a name
                    return;
                }
                // Accepts rssi from -80 to -1 inclusive: -80 is kept, while -81 and 0 are dropped.
                if (rssi < 0 && rssi >= -80) {
                    // Nothing is emitted after dispose, because the client may still deliver
                    // callbacks until it stops.
                    if (!isDisposed()) downstream.onNext(new ScanResult2(name, address, rssi));
                }
            }

            @Override
            protected void onDispose() {
                scanner.stop();
            }

            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanStopped() {
                if (!isDisposed()) downstream.onComplete();
            }

            /**
             * A debuggable build throws if the client is already scanning; otherwise this
             * subscription returns without starting a scan.
             */
            void ready() {
                if (scanner.isScanning()) {
                    if (ZusApplication.isDebuggable()) {
                        throw new IllegalStateException("already scanning , illegal state");
                    }
                    return;
                }
                scanner.start(this);
            }
        }

    }

    interface DeviceExistenceChecker {
        boolean checkDeviceExist(ScanResult2 result);
    }

    /**
     * The fields are package-visible and the constructor is private, so only BleDeviceScanner code
     * creates results.
     */
    public static final class ScanResult2 {
        String name;
        String address;
        int rssi;

        private ScanResult2(String name, String address, int rssi) {
            this.name = name;
            this.address = address;
            this.rssi = rssi;
        }
    }

}
