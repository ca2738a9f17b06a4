/*
 * Sets the vehicle manager field of an existing HistoryManagerImpl from a provider, asking the
 * provider on each injectMembers call; the static method serves callers that already hold a
 * manager.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class HistoryManagerImpl_MembersInjector implements MembersInjector<HistoryManagerImpl> {
    private final Provider<VehicleManager> vehicleManagerProvider;

    public HistoryManagerImpl_MembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    public static MembersInjector<HistoryManagerImpl> create(Provider<VehicleManager> vehicleManagerProvider) {
        return new HistoryManagerImpl_MembersInjector(vehicleManagerProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.HistoryManagerImpl.mVehicleManager")
    public static void injectMVehicleManager(HistoryManagerImpl instance, VehicleManager mVehicleManager) {
        // Only the vehicle manager is injected; the voltage, TPMS and mileage stores are created
        // by HistoryManagerImpl itself and are left untouched.
        instance.vehicleManager = mVehicleManager;
    }

    @Override
    public void injectMembers(HistoryManagerImpl instance) {
        injectMVehicleManager(instance, vehicleManagerProvider.get());
    }
}
