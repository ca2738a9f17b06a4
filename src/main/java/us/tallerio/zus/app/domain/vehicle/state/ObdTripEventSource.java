/*
 * Turns OBD adapter readings and device connection changes into a stream of trip state events for
 * one vehicle. Each subscriber gets its own Subscription2, which first emits STOPPED and then
 * relays the states built by observeStates. observeStates merges the engine state found in the
 * speed and RPM data with STOPPING signals taken from connection loss or stream errors. The
 * recentStates set belongs to this source, not to one subscription, and decides whether a STOPPING
 * is reported as is or turned into STOPPED. A suspected stop (MAY_STOP) right after ENGINE_START
 * becomes STOPPED only if no other state arrives within five minutes.
 */
package us.tallerio.zus.app.domain.vehicle.state;

import static us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.ENGINE_START;
import static us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.MAY_STOP;
import static us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED;
import static us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPING;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import us.tallerio.db.zuslog.ZusLogger;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState;
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.mileage.TripCreator;
import us.tallerio.zus.obd.data.ble.VehicleStateDetector;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.transformer.RxFactory;
import us.tallerio.zus.rxjava.observer.CancellableObserver;

/**
 * Observable adapter that provides the state of the OBD vehicle monitor.
 */
public class ObdTripEventSource extends TripStateComputer {

    /**
     * States seen since the last STOPPING was emitted; items are added before resolveStopped reads
     * the set, and logState clears it. It is shared by all subscriptions to this instance.
     */
    private final Set<VehicleState> recentStates = new HashSet<>();
    private final Vehicle vehicleManagers;

    public ObdTripEventSource(Vehicle vehicleManagers) {
        this.vehicleManagers = vehicleManagers;
    }

    /**
     * While connected, every OBD reading maps to STOPPED and a stream error maps to STOPPING;
     * observeStates later keeps only STOPPING, so in this branch only an error gets through. While
     * disconnected, STOPPING is emitted after 9 seconds, but only if the device is still
     * disconnected then. Because the caller uses switchMap, a new connection value cancels a
     * pending delay.
     */
    private ObservableSource<VehicleState> createConnectionStream(final ObdVehicleMonitor ezzyHandler, final Device device, final Boolean connected) throws Exception {
        return connected
                ? obdSource(ezzyHandler)
                .map(ObdTripEventSource::mapToStopped)
                .onErrorReturnItem(VehicleState.STOPPING)
                : Observable.just(VehicleState.STOPPING)
                .delay(9, TimeUnit.SECONDS)
                .filter(ignore -> isDisconnected(device, ignore))
                ;
    }

    private static VehicleState mapToStopped(final ParkModel model) throws Exception {
        return VehicleState.STOPPED;
    }

    private static boolean isDisconnected(final Device device, final VehicleState ignore) throws Exception {
        return !device.isConnected();
    }

    private static boolean isStopping(final VehicleState state) throws Exception {
        return state == VehicleState.STOPPING;
    }

    /**
     * A STOPPING with no ENGINE_START since the last clear becomes STOPPED. For example, the
     * sequence ENGINE_START, STOPPING emits STOPPING, and a later lone STOPPING emits STOPPED.
     */
    private VehicleState resolveStopped(final VehicleState state) throws Exception {
        return state == VehicleState.STOPPING && !recentStates.contains(VehicleState.ENGINE_START) ? STOPPED : state;
    }

    /**
     * With no general monitor device the stream is a single STOPPED. Otherwise two sources are
     * merged: engine states from the OBD data, and STOPPING taken from connection changes.
     */
    private Observable<VehicleState> observeStates() {
        final Device device = vehicleManagers.getDeviceManager().getGeneralMonitor();
        if (device == null) return Observable.just(STOPPED);
        final ObdVehicleMonitor ezzyHandler = vehicleManagers.getEzzySaverManager();
        return Observable.merge(
                obdSource(ezzyHandler).compose(VehicleStateDetector.INSTANCE.checkVehicleEngineState()),
                device
                        .behaviorConnectChanged()
                        .switchMap(connected -> createConnectionStream(ezzyHandler, device, connected))
                        .filter(ObdTripEventSource::isStopping)
        )
                .doOnNext(recentStates::add)
                .map(this::resolveStopped) // map to stopped
                .doOnNext(this::logState)
                ;
    }

    /**
     * The set is cleared only when STOPPING actually goes out. A STOPPING that was turned into
     * STOPPED leaves the set as it is.
     */
    private void logState(final VehicleState vehicleState) throws Exception {
        ZusLogger.INSTANCE.obd("obdComputer：merge doOnNext() vehicleState=" + vehicleState.name());
        if (vehicleState == STOPPING) recentStates.clear();
    }

    private Observable<ParkModel> obdSource(final ObdVehicleMonitor EzzyHandler) {
        return VehicleStateDetector.INSTANCE.getObdSource(EzzyHandler.monitorSpeed(), EzzyHandler.monitorRpm());
    }


    /**
     * onSubscribe runs before ready, so the observer can dispose during the first STOPPED emission
     * and ready will stop there.
     */
    @Override
    protected void subscribeActual(final Observer<? super VehicleStateEvent> observer) {
        final Subscription2 disposable = new Subscription2(observer);
        observer.onSubscribe(disposable);
        disposable.ready();
    }

    @NotNull
    @Override
    public String getTripType() {
        Device device = vehicleManagers.getDeviceManager().getGeneralMonitor();
        // Falls back to the OBDPUB2 type string when no general monitor device is present.
        return device != null ? device.getDeviceType().getType() : DeviceType.OBDPUB2.getType();
    }

    @Override
    public boolean isMatchType(TripCreator tripCreator) {
        Device device = tripCreator.getDevice();
        DeviceType type = device != null ? device.getDeviceType() : null;
        // Only these four device types match; a trip creator with no device never matches.
        if (type == DeviceType.OBD || type == DeviceType.OBDPUB2 || type == DeviceType.OBDPUB || type == DeviceType.QBD) {
            return true;
        }
        return false;
    }


    /**
     * Per-subscriber state: the last forwarded state and the pending stop timer. Disposing it
     * cancels both the timer and the upstream state subscription.
     */
    private class Subscription2 extends OneShotDisposable {

        /**
         * Length of the countdown started by a MAY_STOP that follows ENGINE_START.
         */
        private static final int stopDelayMinutes = 5;
        private final Observer<? super VehicleStateEvent> downstream;
        /**
         * Starts at STOPPED to match the first event that ready sends.
         */
        private VehicleState lastState = STOPPED;

        private Disposable stopTimer = null;
        private Disposable stateDisposable;

        Subscription2(Observer<? super VehicleStateEvent> downstream) {
            this.downstream = downstream;
        }

        /**
         * Sends STOPPED first. It subscribes to observeStates only if that emission did not
         * dispose the subscription.
         */
        private void ready() {
            downstream.onNext(tripEvent(STOPPED));
            if (isDisposed()) return;
            observeStates().subscribe(new CancellableObserver<VehicleState>() {
                @Override
                public void onSubscribe(@NonNull final Disposable d) {
                    super.onSubscribe(d);
                    stateDisposable = d;
                }

                @Override
                public void onNext(@NonNull VehicleState vehicleState) {
                    if (!Subscription2.this.isDisposed()) {

                        // 启动停车倒计时
                        if (vehicleState == MAY_STOP) {
                            // A countdown starts only on the move from ENGINE_START and only when
                            // no timer is live. A repeated MAY_STOP then sees lastState MAY_STOP
                            // and starts nothing new.
                            if (lastState == ENGINE_START && !RxLocator.isNotDisposed(stopTimer)) {
                                // doFinally sets stopTimer back to null once the timer ends or is
                                // disposed, so a later ENGINE_START then MAY_STOP can start a new
                                // countdown.
                                Single.timer(stopDelayMinutes, TimeUnit.MINUTES)
                                        .compose(RxFactory.async())
                                        .doFinally(Subscription2.this::clearStopTimer)
                                        .subscribe(new CancellableObserver<Long>() {
                                            @Override
                                            public void onSubscribe(@NotNull Disposable d) {
                                                super.onSubscribe(d);
                                                stopTimer = d;
                                                ZusLogger.INSTANCE.mileage("OBD 疑似停车开始倒计时 lastState=" + lastState);
                                            }

                                            @Override
                                            public void onSuccess(Long ticks) {
                                                ZusLogger.INSTANCE.mileage("OBD 疑似停车倒计时结束 lastState=" + lastState);
                                                // Emits STOPPED only if nothing but MAY_STOP has
                                                // arrived since the countdown began; any other state
                                                // would already have disposed this timer.
                                                if (lastState == MAY_STOP) downstream.onNext(tripEvent(STOPPED));
                                            }
                                        });
                            }
                        } else RxLocator.dispose(stopTimer);

                        // Updated after the timer check, so the check above compares against the
                        // previous state.
                        lastState = vehicleState;
                        downstream.onNext(tripEvent(vehicleState));
                    }
                }
            });
        }

        private void clearStopTimer() throws Exception {
            stopTimer = null;
        }

        @Override
        protected void onDispose() {
            RxLocator.dispose(stopTimer);
            RxLocator.dispose(stateDisposable);
        }
    }

}
