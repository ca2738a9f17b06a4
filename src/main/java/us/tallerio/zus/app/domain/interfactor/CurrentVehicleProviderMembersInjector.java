/*
 * Writes a VehicleManager into the vehicleManager field of an existing CurrentVehicleProvider,
 * which that class reads on every get. injectMembers queries the held provider once per call and
 * passes the value to the static setter. CurrentVehicleProviderFactory also calls that setter
 * after construction.
 */
package us.tallerio.zus.app.domain.interfactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentVehicleProviderMembersInjector implements MembersInjector<CurrentVehicleProvider> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public CurrentVehicleProviderMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<CurrentVehicleProvider> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new CurrentVehicleProviderMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(CurrentVehicleProvider instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider.mVehicleManager")
  public static void injectMVehicleManager(CurrentVehicleProvider instance,
      VehicleManager mVehicleManager) {
    // Assigns without a null check, and a later call replaces the earlier manager.
    instance.vehicleManager = mVehicleManager;
  }
}
