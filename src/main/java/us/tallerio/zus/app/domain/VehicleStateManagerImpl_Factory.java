/*
 * Builds VehicleStateManagerImpl objects by passing a Vehicle to the constructor and then setting
 * the account service field through the members injector, so the constructor sees the Vehicle but
 * not the account service.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class VehicleStateManagerImpl_Factory implements Factory<VehicleStateManagerImpl> {
    private final Provider<Vehicle> vehicleManagerProvider;

    private final Provider<AccountService> userManagerProvider;

    public VehicleStateManagerImpl_Factory(Provider<Vehicle> vehicleManagerProvider, Provider<AccountService> userManagerProvider) {
        this.vehicleManagerProvider = vehicleManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static VehicleStateManagerImpl_Factory create(Provider<Vehicle> vehicleManagerProvider, Provider<AccountService> userManagerProvider) {
        return new VehicleStateManagerImpl_Factory(vehicleManagerProvider, userManagerProvider);
    }

    /**
     * Leaves the account service field unset; the caller must inject it.
     */
    public static VehicleStateManagerImpl newInstance(Vehicle vehicleManager) {
        return new VehicleStateManagerImpl(vehicleManager);
    }

    @Override
    public VehicleStateManagerImpl get() {
        // The Vehicle provider is resolved before the account service provider; if either throws,
        // no object is returned to the caller.
        VehicleStateManagerImpl instance = newInstance(vehicleManagerProvider.get());
        VehicleStateManagerImpl_MembersInjector.injectMIUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
