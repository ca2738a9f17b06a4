/*
 * Supplies DeviceGuideActivity with a CurrentVehicleProvider through Dagger members injection.
 * injectMembers fetches one from the Provider each time and the static setter stores it in the
 * activity's mVehicleProvider field.
 */
package us.tallerio.zus.dashboard.guide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DeviceGuideActivityMembersInjector implements MembersInjector<DeviceGuideActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public DeviceGuideActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DeviceGuideActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new DeviceGuideActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DeviceGuideActivity instance) {
    // Each call takes a new value from the Provider; calling it again on the same activity
    // overwrites the field.
    injectMVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.guide.DeviceGuideActivity.mVehicleProvider")
  public static void injectMVehicleProvider(DeviceGuideActivity instance,
      CurrentVehicleProvider vehicleProvider) {
    // Plain field write, so mVehicleProvider must be accessible from this package; the value is
    // stored without any null check.
    instance.mVehicleProvider = vehicleProvider;
  }
}
