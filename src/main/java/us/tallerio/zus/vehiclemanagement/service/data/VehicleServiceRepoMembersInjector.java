/*
 * Sets one dependency on a VehicleServiceManager that already exists. injectMembers asks the held
 * provider for a StoreService and hands it to the static setter, which does the actual write.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Lets an existing VehicleServiceManager receive storeService; the factory reuses the static method
 * below instead of this instance.
 */
@DaggerGenerated
public final class VehicleServiceRepoMembersInjector implements MembersInjector<VehicleServiceManager> {
  private final Provider<StoreService> storeServiceProvider;

  public VehicleServiceRepoMembersInjector(Provider<StoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public void injectMembers(VehicleServiceManager instance) {
    // Each call asks the provider again and overwrites whatever StoreService the instance already
    // held.
    injectStoreService(instance, storeServiceProvider.get());
  }

  public static MembersInjector<VehicleServiceManager> create(Provider<StoreService> storeServiceProvider) {
    return new VehicleServiceRepoMembersInjector(storeServiceProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceRepo.storeService")
  public static void injectStoreService(VehicleServiceManager instance, StoreService storeService) {
    // This is a direct field assignment, so storeService must not be private. A null argument is
    // stored as it is.
    instance.storeService = storeService;
  }
}
