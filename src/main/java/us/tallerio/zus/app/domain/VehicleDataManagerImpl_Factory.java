/*
 * Builds VehicleInfoProvider objects: get() passes a Vehicle to the constructor and then sets the
 * service and service-task repository fields through the members injector. The Vehicle is
 * available inside the constructor, while both repositories stay unset until construction returns.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager;

@DaggerGenerated
public final class VehicleDataManagerImpl_Factory implements Factory<VehicleInfoProvider> {
    /**
     * This provider supplies a Vehicle, which is passed to the constructor rather than injected
     * into a field.
     */
    private final Provider<Vehicle> vehicleManagerProvider;

    private final Provider<VehicleServiceManager> vehicleServiceRepoProvider;

    private final Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider;

    public VehicleDataManagerImpl_Factory(Provider<Vehicle> vehicleManagerProvider, Provider<VehicleServiceManager> vehicleServiceRepoProvider, Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider) {
        this.vehicleManagerProvider = vehicleManagerProvider;
        this.vehicleServiceRepoProvider = vehicleServiceRepoProvider;
        this.vehicleServiceTaskRepoProvider = vehicleServiceTaskRepoProvider;
    }

    public static VehicleDataManagerImpl_Factory create(Provider<Vehicle> vehicleManagerProvider, Provider<VehicleServiceManager> vehicleServiceRepoProvider, Provider<VehicleServiceTaskManager> vehicleServiceTaskRepoProvider) {
        return new VehicleDataManagerImpl_Factory(vehicleManagerProvider, vehicleServiceRepoProvider, vehicleServiceTaskRepoProvider);
    }

    /**
     * Takes only the constructor argument; a caller using it directly must still set both
     * repository fields before the object reads them.
     */
    public static VehicleInfoProvider newInstance(Vehicle vehicleManager) {
        return new VehicleInfoProvider(vehicleManager);
    }

    @Override
    public VehicleInfoProvider get() {
        // The Vehicle provider is asked first, then the two repository providers in the order
        // service, service task.
        VehicleInfoProvider instance = newInstance(vehicleManagerProvider.get());
        VehicleDataManagerImpl_MembersInjector.injectVehicleServiceRepo(instance, vehicleServiceRepoProvider.get());
        VehicleDataManagerImpl_MembersInjector.injectVehicleServiceTaskRepo(instance, vehicleServiceTaskRepoProvider.get());
        return instance;
    }
}
