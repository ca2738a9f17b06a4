/*
 * Sets the mProvider field of an existing DeviceManagerProvider to a CurrentVehicleProvider taken
 * from the held provider. injectMembers queries that provider once per call. The same static
 * setter is what CurrentDeviceManagerProviderFactory uses right after it constructs an instance.
 */
package us.tallerio.zus.app.domain.interfactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentDeviceManagerProviderMembersInjector implements MembersInjector<DeviceManagerProvider> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  public CurrentDeviceManagerProviderMembersInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
  }

  public static MembersInjector<DeviceManagerProvider> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    return new CurrentDeviceManagerProviderMembersInjector(currentVehicleProvider);
  }

  @Override
  public void injectMembers(DeviceManagerProvider instance) {
    injectMProvider(instance, currentVehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.interfactor.CurrentDeviceManagerProvider.mProvider")
  public static void injectMProvider(DeviceManagerProvider instance,
      CurrentVehicleProvider mProvider) {
    // Plain assignment with no null check; calling it again replaces the earlier value.
    instance.mProvider = mProvider;
  }
}
