/*
 * Turns a vehicle's general charger voltage stream into vehicle state events for trip tracking.
 * Positive readings are grouped in fours and classified against a threshold, while a
 * per-connection branch emits STOPPING once readings pause for nine seconds. Both branches merge
 * and pass through activeStates, which turns a STOPPING into STOPPED unless ENGINE_START has been
 * seen since the last stop, and then clears the set. Each subscriber first receives STOPPED and
 * then one event per resolved state until it disposes.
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
 * Computes vehicle state continuously from the charger's voltage updates.
 */
public class ThrottledVoltageStateComputer extends TripStateComputer {

    /**
     * Compared against each reading in a batch: all above 129 means ENGINE_START, all at or below
     * 129 means MAY_STOP.
     */
    private static final int voltageThreshold = 129;

    /**
     * States seen since the last surviving STOPPING; it lives on the computer, so every
     * subscription to the same instance reads and writes this one set.
     */
    private Set<VehicleState> activeStates = new HashSet<>();

    private Vehicle vehicle;

    public ThrottledVoltageStateComputer(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    private Observable<VehicleState> createStateStream() {
        Device device = vehicle.getDeviceManager().getGeneralCharger();
        // Without a charger the stream is a single STOPPED that skips the state bookkeeping, so a
        // subscriber sees STOPPED twice (once from ready) before the stream completes.
        if (device == null) return Observable.just(VehicleState.STOPPED);

        // Throws ClassCastException if the general charger is not a ChargerDevice.
        ChargerDevice charger = (ChargerDevice) device;

        // Merges per-batch voltage states with a STOPPING emitted once readings go quiet. switchMap
        // disposes the earlier inner stream when behaviorConnected emits again.
        // throttleWithTimeout emits the last reading only after 9 seconds without a new one, so a
        // burst yields at most one STOPPING. retry resubscribes after any error.
        return Observable.merge(
                charger.voltageUpdates()
                        .filter(ThrottledVoltageStateComputer::isVoltagePositive)     // ignore when voltage <= 0
                        .buffer(4)                                                    // buffer data to compute device state
                        .map(ThrottledVoltageStateComputer::computeStateFromVoltages)
                        .filter(ThrottledVoltageStateComputer::isEngineOrMayStop),

                device.behaviorConnected()
                        .switchMap(connectedDevice ->
                                // emit STOPPING once voltage updates pause for 9 seconds
                                ((ChargerDevice) connectedDevice).voltageUpdates()
                                        .throttleWithTimeout(9, TimeUnit.SECONDS)
                                        .map(ThrottledVoltageStateComputer::toStopping)
                                        .doOnNext(it -> ZusLogger.INSTANCE.charger("throttleWithTimeout " + Long.toString(9) + "秒超时" + it))
                                        .doOnError(throwable -> ZusLogger.INSTANCE.charger("timeoutVoltageSource："
                                                + "异常="
                                                + throwable.getMessage()
                                                + "throwable=" + throwable))
                                        .retry()     // resubscribe on error
                        )
                        .filter(ThrottledVoltageStateComputer::isStopping))
                .doOnNext(this::recordState)
                .map(this::resolveState)
                .doOnNext(this::clearOnStopping);
    }

    private static boolean isVoltagePositive(Integer voltage) throws Exception {
        return voltage > 0;
    }

    /**
     * Example: [130, 131, 135, 140] has min 130 > 129, giving ENGINE_START; [120, 125, 128, 129]
     * has max 129, giving MAY_STOP; [125, 130, 131, 132] straddles the threshold and gives
     * STOPPED, which isEngineOrMayStop then drops.
     */
    private static VehicleState computeStateFromVoltages(List<Integer> voltages) throws Exception {
        VehicleStateLogger.log("voltages data " + voltages);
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

    private static VehicleState toStopping(Integer it) throws Exception {
        return VehicleState.STOPPING;
    }

    private void recordState(VehicleState state) throws Exception {
        activeStates.add(state);
    }

    /**
     * Worked case: ENGINE_START, MAY_STOP, then STOPPING keeps STOPPING; MAY_STOP then STOPPING
     * finds no ENGINE_START in the set, so STOPPING becomes STOPPED.
     */
    private VehicleState resolveState(VehicleState state) throws Exception {
        return state == VehicleState.STOPPING && !activeStates.contains(VehicleState.ENGINE_START)
                ? VehicleState.STOPPED
                : state;
    }

    /**
     * Tests the resolved value, so the set is cleared only when STOPPING survives resolveState; a
     * STOPPING rewritten to STOPPED leaves the set, including that STOPPING entry, in place.
     */
    private void clearOnStopping(VehicleState state) throws Exception {
        if (state == VehicleState.STOPPING) activeStates.clear();
    }

    @Override
    @NotNull
    public String getTripType() {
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
        // onSubscribe goes out before ready, so the downstream holds the disposable, and may
        // dispose, before any event or inner subscription happens.
        ThrottledStateSubscription subscription = new ThrottledStateSubscription(observer);
        observer.onSubscribe(subscription);
        subscription.ready();
    }

    /**
     * Links the downstream's disposal to the inner state stream; OneShotDisposable makes onDispose
     * run at most once.
     */
    private class ThrottledStateSubscription extends OneShotDisposable {

        private Disposable subscription;
        private Observer<? super VehicleStateEvent> downstream;

        ThrottledStateSubscription(Observer<? super VehicleStateEvent> downstream) {
            this.downstream = downstream;
        }

        private void ready() {
            downstream.onNext(tripEvent(VehicleState.STOPPED));

            createStateStream().subscribe(new CancellableObserver<VehicleState>() {
                @Override
                public void onSubscribe(Disposable switchDisposable) {
                    super.onSubscribe(switchDisposable);

                    ThrottledStateSubscription.this.subscription = switchDisposable;
                    // Covers disposal that happened before the inner stream called onSubscribe:
                    // the inner stream is disposed at once instead of running unobserved.
                    if (ThrottledStateSubscription.this.isDisposed()) switchDisposable.dispose();
                }

                @Override
                public void onNext(VehicleState vehicleState) {
                    // Drops states that arrive after disposal. Only onSubscribe and onNext are
                    // overridden here, so this code never passes the inner stream's error or
                    // completion on to downstream.
                    if (!ThrottledStateSubscription.this.isDisposed()) {
                        ThrottledStateSubscription.this.downstream.onNext(tripEvent(vehicleState));
                    }
                }
            });
        }

        @Override
        protected void onDispose() {
            // Releases the inner Disposable saved in onSubscribe, which stops both merged
            // branches.
            RxLocator.dispose(subscription);
        }
    }
}
