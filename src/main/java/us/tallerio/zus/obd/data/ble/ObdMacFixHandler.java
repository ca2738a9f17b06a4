/*
 * Writes a new MAC address to an OBD adapter over BLE and keeps a set of MACs treated as
 * duplicates. setFuckMac connects to the adapter's current address and stores the target MAC. Once
 * connected, a timer ticks every second, and each tick writes ATDRS0 or ATDRS1 followed by ATBTMAC
 * plus the target. This continues until the adapter replies "#ATBTMAC$OK", at which point the
 * ticks stop, the link drops and true is emitted on the shared result subject. The single instance
 * holds the connection, target MAC and timer, so a new call replaces what the previous one held.
 */
package us.tallerio.zus.obd.data.ble;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import us.tallerio.ble.communication.base.BleFactory;
import us.tallerio.ble.communication.base.EmptyBleCallback;
import us.tallerio.ble.communication.ble.BleCommunicator;
import us.tallerio.zus.app.ble.BleUuids;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.data.DeviceRepositoryImpl;
import us.tallerio.zus.app.tool.MacAddressUtils;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rxjava.observer.CancellableObserver;
import us.tallerio.zus.rxjava.observer.LogErrorObserver;

public class ObdMacFixHandler {

    public final String tag = "ObdMacFixHandler";

    /**
     * One instance for the process; every caller shares the connection, target MAC and result
     * stream.
     */
    private static final ObdMacFixHandler INSTANCE = new ObdMacFixHandler();
    private final static String BTMAC_OK_RESPONSE = "#ATBTMAC$OK";

    /**
     * Merged into the set on every getBlackMacs call, and written back to storage along with the
     * rest by appendBlackMac.
     */
    private final String[] defaultBlackMacs = {
            "0D:FC:83:00:01:00"
    };

    /**
     * Storage for the saved set, created directly rather than injected.
     */
    private final DeviceDataSource preferences = new DeviceRepositoryImpl();

    private Disposable macTimerDisposable;
    private String mac;
    @Nullable
    private BleCommunicator bleConnection;

    /**
     * Serialized so that emissions from different threads reach subscribers one at a time. As a
     * PublishSubject it replays nothing, so a result emitted before someone subscribes is lost to
     * them.
     */
    private final Subject<Boolean> resultSubject =
            PublishSubject.<Boolean>create().toSerialized();

    private ObdMacFixHandler() {
    }

    public static ObdMacFixHandler getInstance() {
        return INSTANCE;
    }

    private void startPeriodicWrites() {
        // After a one-second delay, enableNotificationAndTick turns on notifications and switches
        // to an interval that emits 0, 1, 2 and so on, once per second.
        Observable.timer(1, TimeUnit.SECONDS)
                .flatMap(this::enableNotificationAndTick)
                .subscribe(new CancellableObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The Disposable is kept so that connectBle, onDisconnected and the OK
                        // reply can stop the ticks.
                        macTimerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long t) {

                        if (bleConnection != null) {

                            // Even ticks send ATDRS0 and odd ticks ATDRS1: tick 0 sends ATDRS0,
                            // tick 1 sends ATDRS1, tick 2 sends ATDRS0 again.
                            if (t % 2 == 0) {
                                bleConnection.write(BleUuids.SERVICE_FFE0, BleUuids.CHARACTERISTIC_FFE1, OBDCMD.ATDRS0.getBytes());
                            } else {
                                bleConnection.write(BleUuids.SERVICE_FFE0, BleUuids.CHARACTERISTIC_FFE1, OBDCMD.ATDRS1.getBytes());
                            }

                            // Sent on every tick until the OK reply stops the timer. The payload
                            // is the bare command text followed by the MAC stored in setFuckMac.
                            bleConnection.write(BleUuids.SERVICE_FFE0, BleUuids.CHARACTERISTIC_FFE1, (OBDCMD.ATBTMAC.getCmd() + mac).getBytes());
                        }

                    }
                });
    }

    private Set<String> getBlackMacs() {
        // A new set on each call, so adding the defaults or a new MAC does not touch the stored
        // collection until it is saved.
        Set<String> localMacSet = new HashSet<>(preferences.getOBDBlackList());

        localMacSet.addAll(Arrays.asList(defaultBlackMacs));

        return localMacSet;
    }

    /**
     * Declared with throws Exception to fit flatMap's function type. The tick value is ignored,
     * and the Disposable from the notification subscription is not kept.
     */
    private ObservableSource<Long> enableNotificationAndTick(Long tick) throws Exception{

        if (bleConnection != null) {
            Observable<byte[]> observable = bleConnection.notification(
                    BleUuids.SERVICE_FFE0, BleUuids.CHARACTERISTIC_FFE1, true);

            if (observable != null) {
                observable.subscribe(new LogErrorObserver());
            }

        }

        // The first value comes one second after subscription, so the first write happens about
        // two seconds after the connection is up.
        return Observable.interval(1, 1, TimeUnit.SECONDS);
    }

    private void connectBle(String macToFix) {

        // Connects using the upper-cased MAC after dropping any earlier connection and timer held here.
        RxLocator.dispose(macTimerDisposable);
        if (bleConnection != null) {
            bleConnection.disconnect();
        }
        // Kept in a local so the callback can compare it with the field later and tell whether it
        // still belongs to the current connection.
        final BleCommunicator connection = BleFactory.INSTANCE.newNBle(macToFix.toUpperCase(), null);
        bleConnection = connection;

        // Registered before connect() is called, so the handlers are in place when connection
        // events arrive.
        bleConnection.addBluetoothCallback(new EmptyBleCallback() {
            @Override
            public void onConnected(String mac) {
                super.onConnected(mac);

                startPeriodicWrites();
            }

            @Override
            public void onDisconnected(String mac) {
                super.onDisconnected(mac);
                // A disconnect from an older, replaced connection must not cancel the timer that
                // belongs to the newer one.
                if (connection == bleConnection) {
                    RxLocator.dispose(macTimerDisposable);
                }
            }

            @Override
            public void onNotify(String mac, UUID uuid, byte[] data) {
                super.onNotify(mac, uuid, data);

                // Decoded with the default charset and trimmed, so trailing whitespace such as a
                // line break does not break the exact comparison below.
                String response = new String(data).trim();

                Timber.tag(tag).d(response);

                if (BTMAC_OK_RESPONSE.equals(response)) {

                    RxLocator.dispose(macTimerDisposable);

                    bleConnection.disconnect();

                    // true is the only value this class emits, and the subject is never completed
                    // here.
                    resultSubject.onNext(true);
                }
            }

            @Override
            public void onWrite(String mac, UUID uuid, byte[] data) {
                super.onWrite(mac, uuid, data);

                Timber.tag(tag).d(new String(data));
            }
        });

        bleConnection.connect();
    }

    public void appendBlackMac(String mac) {
        // Stores the full merged set, so the default entries are saved too.
        Set<String> localMacSet = getBlackMacs();
        localMacSet.add(mac);

        preferences.saveOBDBlackList(localMacSet);
    }

    public boolean isDuplicateMac(String macToVerify) {
        // Exact string match, so case and separators must be the same as in the stored entries.
        return getBlackMacs().contains(macToVerify);
    }

    /**
     * The target MAC is assigned right after connectBle returns. The first ATBTMAC write still has
     * to wait for the connect callback and then the timer delays.
     */
    public Observable<Boolean> setFuckMac(String bleMac, String macToSave) {
        connectBle(bleMac);
        mac = MacAddressUtils.escapeMacToSave(macToSave).toUpperCase();
        // hide() returns the subject as a plain Observable so callers cannot push values into it;
        // every call returns a view of the same subject.
        return resultSubject.hide();
    }

}
