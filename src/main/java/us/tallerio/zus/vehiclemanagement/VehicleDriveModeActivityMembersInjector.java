/*
 * Supplies a VehicleDriveModeActivity with its VehicleManager through Dagger: the injector keeps
 * one Provider, and each injectMembers call reads it and stores the value in the activity's
 * mVehicleManager field through the static setter.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VehicleDriveModeActivityMembersInjector implements MembersInjector<VehicleDriveModeActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public VehicleDriveModeActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<VehicleDriveModeActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new VehicleDriveModeActivityMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(VehicleDriveModeActivity instance) {
    // Runs once per activity instance injected, and the provider is queried each time, so whether
    // two activities share one manager depends on the Provider's binding.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleDriveModeActivity.mVehicleManager")
  public static void injectMVehicleManager(
      VehicleDriveModeActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
