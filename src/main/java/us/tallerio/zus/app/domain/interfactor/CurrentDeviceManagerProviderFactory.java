/*
 * Supplies a new DeviceManagerProvider on each get call. It is built with the no-argument
 * constructor, and then its mProvider field is given a CurrentVehicleProvider through
 * CurrentDeviceManagerProviderMembersInjector's static setter.
 */
package us.tallerio.zus.app.domain.interfactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentDeviceManagerProviderFactory implements Factory<DeviceManagerProvider> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  public CurrentDeviceManagerProviderFactory(Provider<CurrentVehicleProvider> currentVehicleProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
  }

  @Override
  public DeviceManagerProvider get() {
    // The field is set after construction, so the constructor runs before mProvider is assigned.
    DeviceManagerProvider instance = newInstance();
    CurrentDeviceManagerProviderMembersInjector.injectMProvider(instance, currentVehicleProvider.get());
    return instance;
  }

  public static CurrentDeviceManagerProviderFactory create(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    return new CurrentDeviceManagerProviderFactory(currentVehicleProvider);
  }

  public static DeviceManagerProvider newInstance() {
    return new DeviceManagerProvider();
  }
}
