/*
 * Supplies HistoryManagerImpl objects by calling the public constructor and then setting the
 * vehicle manager field through the members injector, so the three history stores exist from
 * construction while the vehicle manager is set only afterwards.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class HistoryManagerImpl_Factory implements Factory<HistoryManagerImpl> {
    private final Provider<VehicleManager> vehicleManagerProvider;

    public HistoryManagerImpl_Factory(Provider<VehicleManager> vehicleManagerProvider) {
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    public static HistoryManagerImpl_Factory create(Provider<VehicleManager> vehicleManagerProvider) {
        return new HistoryManagerImpl_Factory(vehicleManagerProvider);
    }

    public static HistoryManagerImpl newInstance() {
        return new HistoryManagerImpl();
    }

    @Override
    public HistoryManagerImpl get() {
        HistoryManagerImpl instance = newInstance();
        // syncHistory reads this field, so an object from newInstance alone would fail there until
        // it is set.
        HistoryManagerImpl_MembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
        return instance;
    }
}
