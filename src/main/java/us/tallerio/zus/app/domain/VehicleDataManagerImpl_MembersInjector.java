/*
 * Sets the service repository and service-task repository fields on an existing
 * VehicleInfoProvider. injectMembers resolves both providers and assigns them in that order; the
 * two static methods each assign one value and are what the factory calls after constructing the
 * object. The Vehicle constructor argument is not handled here, so only an already-constructed
 * object can be passed in.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager;

@DaggerGenerated
public final class VehicleDataManagerImpl_MembersInjector implements MembersInjector<VehicleInfoProvider> {
    private final Provider<VehicleServiceManager> vehicleServiceRepoProvider;

    private final Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider;

    /**
     * No Vehicle provider is held because the Vehicle arrives through the constructor, which this
     * class never calls.
     */
    public VehicleDataManagerImpl_MembersInjector(Provider<VehicleServiceManager> vehicleServiceRepoProvider, Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider) {
        this.vehicleServiceRepoProvider = vehicleServiceRepoProvider;
        this.vehicleServiceTaskRepoProvider = vehicleServiceTaskRepoProvider;
    }

    public static MembersInjector<VehicleInfoProvider> create(Provider<VehicleServiceManager> vehicleServiceRepoProvider, Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider) {
        return new VehicleDataManagerImpl_MembersInjector(vehicleServiceRepoProvider, vehicleServiceTaskRepoProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.VehicleDataManagerImpl.vehicleServiceRepo")
    public static void injectVehicleServiceRepo(VehicleInfoProvider instance, VehicleServiceManager vehicleServiceRepo) {
        instance.vehicleServiceRepo = vehicleServiceRepo;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.VehicleDataManagerImpl.vehicleServiceTaskRepo")
    public static void injectVehicleServiceTaskRepo(VehicleInfoProvider instance, VehicleServiceTaskManager vehicleServiceTaskRepo) {
        instance.vehicleServiceTaskRepo = vehicleServiceTaskRepo;
    }

    @Override
    public void injectMembers(VehicleInfoProvider instance) {
        // Both fields are overwritten on each call, so injecting one object twice replaces the
        // earlier repositories.
        injectVehicleServiceRepo(instance, vehicleServiceRepoProvider.get());
        injectVehicleServiceTaskRepo(instance, vehicleServiceTaskRepoProvider.get());
    }
}
