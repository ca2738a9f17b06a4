/*
 * Dagger members injector that fills the mVehicleManager field of a ServiceTaskDetailsActivity.
 * The provider passed to the constructor or to create is stored, and each injectMembers call takes
 * a VehicleManager from it and hands that to the static setter.
 */
package us.tallerio.zus.vehiclemanagement.service.tasks.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ServiceTaskDetailsActivityMembersInjector implements MembersInjector<ServiceTaskDetailsActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public ServiceTaskDetailsActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ServiceTaskDetailsActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new ServiceTaskDetailsActivityMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ServiceTaskDetailsActivity instance) {
    // get() runs on every injection, so each activity instance receives whatever the provider
    // yields at that moment.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivity.mVehicleManager")
  public static void injectMVehicleManager(ServiceTaskDetailsActivity instance,
      VehicleManager mVehicleManager) {
    // Writes the field directly, which only compiles while the field is not private.
    instance.mVehicleManager = mVehicleManager;
  }
}
