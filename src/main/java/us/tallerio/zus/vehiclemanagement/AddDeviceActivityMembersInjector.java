/*
 * Sets the VehicleManager dependency on an AddDeviceActivity: this Dagger MembersInjector holds a
 * Provider, and injectMembers pulls one value from it and hands it to a static setter that writes
 * the activity's field.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class AddDeviceActivityMembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public AddDeviceActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new AddDeviceActivityMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    // Calls get() on every injection, so whether the activity receives a shared or a fresh
    // VehicleManager is decided by how the Provider was bound, not here.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.AddDeviceActivity.mVehicleManager")
  public static void injectMVehicleManager(
      AddDeviceActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
