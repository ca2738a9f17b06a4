/*
 * Turns a vehicle's general charger into vehicle state events from two sources: positive voltage
 * readings grouped in fours and classified against a threshold, and disconnections still in effect
 * nine seconds later, which yield STOPPING. Merged states pass through activeStates, which turns
 * STOPPING into STOPPED unless ENGINE_START was seen since the last stop, then clears the set.
 * Each subscriber gets an initial STOPPED, then one event per resolved state until it disposes,
 * and errors are logged on the way.
 */
package us.tallerio.zus.app.domain.vehicle.state;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import us.tallerio.db.zuslog.ZusLogger;
import us.tallerio.zus.app.domain.device.ChargerDevice;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.mileage.TripCreator;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rxjava.observer.CancellableObserver;

/**
 * Computes vehicle state continuously from the charger's voltage updates and disconnections.
 */
public class VoltageStateComputer extends TripStateComputer {

    /**
     * Batches whose every reading is above 129 give ENGINE_START; batches whose every reading is
     * at or below 129 give MAY_STOP.
     */
    private static final int voltageThreshold = 129;

    /**
     * States seen since the last surviving STOPPING; shared by all subscriptions to this computer
     * instance.
     */
    private Set<VehicleState> activeStates = new HashSet<>();

    private Vehicle vehicle;

    public VoltageStateComputer(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Unboxes the event, so a null Boolean would throw NullPointerException.
     */
    private static boolean isDisconnected(Boolean connected) throws Exception {
        return !connected;
    }

    /**
     * Ignores the event value and reads the device's current connection, so a reconnect during the
     * delay suppresses the stop.
     */
    private static boolean isChargerDisconnected(Device device, Boolean ignored) throws Exception {
        return !device.isConnected();
    }

    private static VehicleState toStopping(Boolean ignored) throws Exception {
        return VehicleState.STOPPING;
    }

    private Observable<VehicleState> createStateStream() {
        Device device = vehicle.getDeviceManager().getGeneralCharger();
        // No charger: one STOPPED that skips the state bookkeeping and error logging, so a
        // subscriber sees STOPPED twice.
        if (device == null) return Observable.just(VehicleState.STOPPED);

        // Throws ClassCastException if the general charger is not a ChargerDevice.
        ChargerDevice charger = (ChargerDevice) device;

        Observable<VehicleState> computeFromVoltage =
                charger.voltageUpdates()
                        .filter(VoltageStateComputer::isVoltagePositive)     // ignore when voltage <= 0
                        .buffer(4)                                                      // buffer data to compute device state
                        .map(VoltageStateComputer::computeStateFromVoltages)
                        .filter(VoltageStateComputer::isEngineOrMayStop);

        // built but not merged into the result stream
        Observable<VehicleState> checkAtConnect =
                device.behaviorConnected()
                        .flatMap(connectedDevice ->
                                // emit STOPPING when no voltage update arrives within 9 seconds
                                ((ChargerDevice) connectedDevice).voltageUpdates()
                                        .timeout(9, TimeUnit.SECONDS)
                                        .map(VoltageStateComputer::toStopped)
                                        .doOnError(throwable -> ZusLogger.INSTANCE.charger("timeoutVoltageSource："
                                                + "异常="
                                                + throwable.getMessage()
                                                + "throwable=" + throwable))
                                        .onErrorReturnItem(VehicleState.STOPPING)       // check voltage timeout
                        )
                        .filter(VoltageStateComputer::isStopping);


        // Worked timing: a disconnect at 0 s is checked at 9 s; if the charger reconnected at 5 s
        // the event is dropped, otherwise STOPPING goes out. Each disconnect gets its own delay,
        // so two disconnects 3 s apart are checked at 9 s and 12 s.
        Observable<VehicleState> stateFromDisconnected =
                device.behaviorConnectChanged()
                        .filter(VoltageStateComputer::isDisconnected)
                        .delay(9, TimeUnit.SECONDS)
                        .filter(ignored -> isChargerDisconnected(device, ignored))
                        .map(VoltageStateComputer::toStopping)
                        .doOnNext(ignore -> ZusLogger.INSTANCE.charger("Charger断开 "
                                + "isConnected=" + device.isConnected()));


        // doOnError only logs; the error still reaches the subscriber and ends the merged stream,
        // since nothing here retries.
        return Observable.merge(
                computeFromVoltage,
                stateFromDisconnected)
                .doOnNext(this::recordState)
                .map(this::resolveState)
                .doOnNext(this::clearOnStopping)
                .doOnError(VoltageStateComputer::logError);
    }

    private static boolean isVoltagePositive(Integer voltage) throws Exception {
        return voltage > 0;
    }

    /**
     * Example: [128, 129, 129, 127] has max 129, not above the threshold, so MAY_STOP; [140, 141,
     * 135, 131] has min 131, so ENGINE_START; a batch straddling 129 gives STOPPED, which the next
     * filter drops.
     */
    private static VehicleState computeStateFromVoltages(List<Integer> voltages) throws Exception {
        int min = Collections.min(voltages);
        int max = Collections.max(voltages);
        return min > voltageThreshold
                ? VehicleState.ENGINE_START
                : max <= voltageThreshold ? VehicleState.MAY_STOP : VehicleState.STOPPED;
    }

    private static boolean isEngineOrMayStop(VehicleState state) throws Exception {
        return state == VehicleState.ENGINE_START || state == VehicleState.MAY_STOP;
    }

    private static boolean isStopping(VehicleState state) throws Exception {
        return state == VehicleState.STOPPING;
    }

    private static VehicleState toStopped(Integer shouldBeNotUsed) throws Exception {
        return VehicleState.STOPPED;
    }

    /**
     * Writes the message to the charger log and the stack trace to standard error.
     */
    private static void logError(Throwable throwable) throws Exception {
        ZusLogger.INSTANCE.charger("VoltageStateComputer 异常:" + throwable.getMessage());
        throwable.printStackTrace();
    }

    private void recordState(VehicleState state) throws Exception {
        activeStates.add(state);
    }

    /**
     * With {ENGINE_START, MAY_STOP} recorded, STOPPING passes through and clearOnStopping then
     * empties the set; with only {MAY_STOP} it becomes STOPPED.
     */
    private VehicleState resolveState(VehicleState state) throws Exception {
        return state == VehicleState.STOPPING &&
                !activeStates.contains(VehicleState.ENGINE_START)
                ? VehicleState.STOPPED
                : state;
    }

    /**
     * Tests the resolved value, so a STOPPING rewritten to STOPPED does not clear the set.
     */
    private void clearOnStopping(VehicleState state) throws Exception {
        if (state == VehicleState.STOPPING) activeStates.clear();
    }

    @Override
    @NotNull
    public String getTripType() {
        // Falls back to the ZUS type string when no general charger exists.
        Device device = vehicle.getDeviceManager().getGeneralCharger();
        return device != null ? device.getDeviceType().getType() : DeviceType.ZUS.getType();
    }

    @Override
    public boolean isMatchType(TripCreator tripCreator) {
        // A trip with no device has a null type and never matches; only ZUS and LCC devices do.
        Device device = tripCreator.getDevice();
        DeviceType type = device != null ? device.getDeviceType() : null;
        return type == DeviceType.ZUS || type == DeviceType.LCC;
    }

    @Override
    protected void subscribeActual(Observer<? super VehicleStateEvent> observer) {
        // onSubscribe goes out before ready, so the downstream can dispose before any event or
        // inner subscription happens.
        VoltageStateSubscription subscription = new VoltageStateSubscription(observer);
        observer.onSubscribe(subscription);
        subscription.ready();
    }

    private class VoltageStateSubscription extends OneShotDisposable {

        private Disposable subscription;
        private Observer<? super VehicleStateEvent> downstream;

        VoltageStateSubscription(Observer<? super VehicleStateEvent> downstream) {
            this.downstream = downstream;
        }

        private void ready() {
            // Every subscriber starts from STOPPED before any charger data arrives.
            downstream.onNext(tripEvent(VehicleState.STOPPED));

            createStateStream().subscribe(new CancellableObserver<VehicleState>() {
                @Override
                public void onSubscribe(Disposable switchDisposable) {
                    super.onSubscribe(switchDisposable);

                    VoltageStateSubscription.this.subscription = switchDisposable;
                    // Covers disposal that happened before the inner stream called onSubscribe:
                    // the inner stream is disposed at once.
                    if (VoltageStateSubscription.this.isDisposed()) switchDisposable.dispose();
                }

                @Override
                public void onNext(VehicleState vehicleState) {
                    // Drops states that arrive after disposal; only onNext reaches downstream, so
                    // this code forwards no error or completion.
                    if (!VoltageStateSubscription.this.isDisposed()) {
                        VoltageStateSubscription.this.downstream.onNext(tripEvent(vehicleState));
                    }
                }
            });
        }

        @Override
        protected void onDispose() {
            // Releases the inner Disposable saved in onSubscribe, stopping both merged sources.
            RxLocator.dispose(subscription);
        }
    }
}
