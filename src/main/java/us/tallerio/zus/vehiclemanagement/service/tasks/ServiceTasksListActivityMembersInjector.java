/*
 * Dagger members injector that sets the mVehicleManager field of a ServiceTasksListActivity. The
 * constructor or create keeps a VehicleManager provider, and injectMembers asks it for an instance
 * on every call and passes that to the static setter.
 */
package us.tallerio.zus.vehiclemanagement.service.tasks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ServiceTasksListActivityMembersInjector implements MembersInjector<ServiceTasksListActivity> {
  /**
   * Queried once per injectMembers call, not at construction, so building the injector does not
   * resolve the dependency.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  public ServiceTasksListActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ServiceTasksListActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new ServiceTasksListActivityMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ServiceTasksListActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivity.mVehicleManager")
  public static void injectMVehicleManager(ServiceTasksListActivity instance,
      VehicleManager mVehicleManager) {
    // Assigns the field directly, so mVehicleManager has to stay visible to this package.
    instance.mVehicleManager = mVehicleManager;
  }
}
