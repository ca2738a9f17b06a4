/*
 * Creates a new CurrentVehicleProvider on each get call. The no-argument constructor runs first,
 * then the VehicleManager from the held provider is written into its vehicleManager field through
 * CurrentVehicleProviderMembersInjector.
 */
package us.tallerio.zus.app.domain.interfactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentVehicleProviderFactory implements Factory<CurrentVehicleProvider> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public CurrentVehicleProviderFactory(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public CurrentVehicleProvider get() {
    CurrentVehicleProvider instance = newInstance();
    // Without this step the new object's get would dereference a null vehicleManager and throw.
    CurrentVehicleProviderMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static CurrentVehicleProviderFactory create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new CurrentVehicleProviderFactory(vehicleManagerProvider);
  }

  public static CurrentVehicleProvider newInstance() {
    return new CurrentVehicleProvider();
  }
}
