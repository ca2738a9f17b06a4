/*
 * Sets the serviceTaskStore field on an existing VehicleServiceTaskManager. injectMembers pulls a
 * VehicleServiceTaskStore from the held provider and passes it to the static setter, which
 * VehicleServiceTaskRepoFactory also calls right after construction.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleServiceTaskRepoMembersInjector implements MembersInjector<VehicleServiceTaskManager> {
  private final Provider<VehicleServiceTaskStore> serviceTaskStoreProvider;

  public VehicleServiceTaskRepoMembersInjector(Provider<VehicleServiceTaskStore> serviceTaskStoreProvider) {
    this.serviceTaskStoreProvider = serviceTaskStoreProvider;
  }

  @Override
  public void injectMembers(VehicleServiceTaskManager instance) {
    // Calling this again replaces the store with whatever the provider returns next.
    injectServiceTaskStore(instance, serviceTaskStoreProvider.get());
  }

  public static MembersInjector<VehicleServiceTaskManager> create(Provider<VehicleServiceTaskStore> serviceTaskStoreProvider) {
    return new VehicleServiceTaskRepoMembersInjector(serviceTaskStoreProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskRepo.serviceTaskStore")
  public static void injectServiceTaskStore(VehicleServiceTaskManager instance, VehicleServiceTaskStore serviceTaskStore) {
    // This is a plain field write with no null check, and the field must be reachable from this
    // package.
    instance.serviceTaskStore = serviceTaskStore;
  }
}
