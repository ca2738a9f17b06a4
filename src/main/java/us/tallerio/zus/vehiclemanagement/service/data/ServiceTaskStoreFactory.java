/*
 * Builds VehicleServiceTaskStore objects by passing a Vehicle to the constructor. get() takes one
 * Vehicle from the held provider, and no fields are set afterwards.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class ServiceTaskStoreFactory implements Factory<VehicleServiceTaskStore> {
  private final Provider<Vehicle> interactorProvider;

  public ServiceTaskStoreFactory(Provider<Vehicle> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VehicleServiceTaskStore get() {
    // A new store is built on every call. Whether two stores share one Vehicle depends on what the
    // provider returns.
    return newInstance(interactorProvider.get());
  }

  public static ServiceTaskStoreFactory create(Provider<Vehicle> interactorProvider) {
    return new ServiceTaskStoreFactory(interactorProvider);
  }

  public static VehicleServiceTaskStore newInstance(Vehicle interactor) {
    return new VehicleServiceTaskStore(interactor);
  }
}
