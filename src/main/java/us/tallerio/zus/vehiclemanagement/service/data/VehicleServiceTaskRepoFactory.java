/*
 * Assembles a VehicleServiceTaskManager. A Vehicle from the first provider goes to the
 * constructor, then a VehicleServiceTaskStore from the second is placed in the serviceTaskStore
 * field via the members injector's static setter.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

/**
 * Builds a new VehicleServiceTaskManager on every get(); nothing is cached here, so any sharing comes
 * from the providers passed in.
 */
@DaggerGenerated
public final class VehicleServiceTaskRepoFactory implements Factory<VehicleServiceTaskManager> {
  private final Provider<Vehicle> vehicleServiceRepoProvider;

  private final Provider<VehicleServiceTaskStore> serviceTaskStoreProvider;

  public VehicleServiceTaskRepoFactory(Provider<Vehicle> vehicleServiceRepoProvider, Provider<VehicleServiceTaskStore> serviceTaskStoreProvider) {
    this.vehicleServiceRepoProvider = vehicleServiceRepoProvider;
    this.serviceTaskStoreProvider = serviceTaskStoreProvider;
  }

  @Override
  public VehicleServiceTaskManager get() {
    // The Vehicle provider is called before the store provider. The constructor finishes before
    // serviceTaskStore is assigned, so constructor code cannot rely on the store.
    VehicleServiceTaskManager instance = newInstance(vehicleServiceRepoProvider.get());
    VehicleServiceTaskRepoMembersInjector.injectServiceTaskStore(instance, serviceTaskStoreProvider.get());
    return instance;
  }

  public static VehicleServiceTaskRepoFactory create(Provider<Vehicle> vehicleServiceRepoProvider, Provider<VehicleServiceTaskStore> serviceTaskStoreProvider) {
    return new VehicleServiceTaskRepoFactory(vehicleServiceRepoProvider, serviceTaskStoreProvider);
  }

  /**
   * This builds the manager without its store. Callers who use it directly must also call
   * injectServiceTaskStore before the store is needed.
   */
  public static VehicleServiceTaskManager newInstance(Vehicle vehicleServiceRepo) {
    return new VehicleServiceTaskManager(vehicleServiceRepo);
  }
}
