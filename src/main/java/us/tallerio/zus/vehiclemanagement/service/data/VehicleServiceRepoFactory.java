/*
 * Assembles a VehicleServiceManager in two stages. The Vehicle goes in through the constructor,
 * then the StoreService is written into a field through the members injector's static setter.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

/**
 * Each get() builds a new VehicleServiceManager and calls both providers once, in the order shown.
 */
@DaggerGenerated
public final class VehicleServiceRepoFactory implements Factory<VehicleServiceManager> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<StoreService> storeServiceProvider;

  public VehicleServiceRepoFactory(Provider<Vehicle> interactorProvider, Provider<StoreService> storeServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public VehicleServiceManager get() {
    // The object is constructed first, so the constructor body runs before storeService is set and
    // cannot rely on it.
    VehicleServiceManager instance = newInstance(interactorProvider.get());
    VehicleServiceRepoMembersInjector.injectStoreService(instance, storeServiceProvider.get());
    return instance;
  }

  public static VehicleServiceRepoFactory create(Provider<Vehicle> interactorProvider, Provider<StoreService> storeServiceProvider) {
    return new VehicleServiceRepoFactory(interactorProvider, storeServiceProvider);
  }

  /**
   * This lets callers build the object without a factory, but the result lacks its storeService
   * until injectStoreService is called on it.
   */
  public static VehicleServiceManager newInstance(Vehicle interactor) {
    return new VehicleServiceManager(interactor);
  }
}
