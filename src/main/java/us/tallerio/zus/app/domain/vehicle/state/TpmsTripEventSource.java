/*
 * Turns the connection state of the vehicle's general TPMS device into trip state events. A
 * connection counts as ENGINE_START. A disconnection gives STOPPED at once and STOPPING 9 seconds
 * later if the device is still disconnected. With no TPMS device the stream is a single STOPPED.
 * Each subscriber's Subscription2 emits STOPPED first and then forwards these states until it is
 * disposed.
 */
package us.tallerio.zus.app.domain.vehicle.state;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.mileage.TripCreator;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rxjava.observer.CancellableObserver;

public class TpmsTripEventSource extends TripStateComputer {

    private Vehicle managers;

    public TpmsTripEventSource(Vehicle managers) {
        this.managers = managers;
    }

    /**
     * flatMap keeps earlier delayed STOPPING emissions alive after a reconnect; the isDisconnected
     * filter, checked when the delay ends, drops them if the device has connected again.
     */
    private Observable<IVehicleStateManager.VehicleState> tpmsStates() {
        final Device tpms = managers.getDeviceManager().getGeneralTpms();
        if (tpms == null) return Observable.just(IVehicleStateManager.VehicleState.STOPPED);
        return tpms
                .behaviorConnectChanged()
                .flatMap(engineOn -> engineStateStream(tpms, engineOn));
    }

    private static Observable<IVehicleStateManager.VehicleState> engineStateStream(final Device device, final Boolean engineOn) throws Exception {
        // In the disconnected branch, STOPPED goes out first and the delayed STOPPING follows only
        // if the device is still disconnected after 9 seconds.
        return engineOn
                ? Observable.just(IVehicleStateManager.VehicleState.ENGINE_START)
                : Observable.merge(
                Observable.just(IVehicleStateManager.VehicleState.STOPPING)
                        .delay(9, TimeUnit.SECONDS)
                        .filter(ignore -> isDisconnected(device, ignore)),
                Observable.just(IVehicleStateManager.VehicleState.STOPPED)
        );
    }

    private static boolean isDisconnected(final Device tpms, final IVehicleStateManager.VehicleState ignore) throws Exception {
        return !tpms.isConnected();
    }

    /**
     * onSubscribe runs before ready, so a dispose during the first STOPPED emission stops the
     * upstream subscription from being made.
     */
    @Override
    protected void subscribeActual(final Observer<? super VehicleStateEvent> observer) {
        final Subscription2 subscription = new Subscription2(observer);
        observer.onSubscribe(subscription);
        subscription.ready();
    }

    @NotNull
    @Override
    public String getTripType() {
        Device gtpms = managers.getDeviceManager().getGeneralTpms();
        // Falls back to the TPMS type string when no general TPMS device exists.
        return gtpms != null ? gtpms.getDeviceType().getType() : DeviceType.TPMS.getType();
    }

    @Override
    public boolean isMatchType(TripCreator tripCreator) {
        Device device = tripCreator.getDevice();
        DeviceType type = device != null ? device.getDeviceType() : null;
        // Only ZUSTPMS and TPMS match; a trip creator with no device never matches.
        if (type == DeviceType.ZUSTPMS || type == DeviceType.TPMS) {
            return true;
        }
        return false;
    }

    /**
     * Holds the upstream subscription so disposing the downstream also cancels the TPMS state
     * stream.
     */
    private class Subscription2 extends OneShotDisposable {
        private final Observer<? super VehicleStateEvent> downstream;
        private Disposable stateDisposable;

        Subscription2(Observer<? super VehicleStateEvent> downstream) {
            this.downstream = downstream;
        }

        private void ready() {
            downstream.onNext(tripEvent(IVehicleStateManager.VehicleState.STOPPED));
            if (isDisposed()) return;
            tpmsStates().subscribe(new CancellableObserver<IVehicleStateManager.VehicleState>() {
                @Override
                public void onSubscribe(@NonNull final Disposable d) {
                    super.onSubscribe(d);
                    stateDisposable = d;
                }

                @Override
                public void onNext(IVehicleStateManager.VehicleState vehicleState) {
                    // States that arrive after disposal are dropped.
                    if (!Subscription2.this.isDisposed()) downstream.onNext(tripEvent(vehicleState));
                }
            });
        }

        @Override
        protected void onDispose() {
            RxLocator.dispose(stateDisposable);
        }
    }
}
