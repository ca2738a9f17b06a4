/*
 * Gives a MileageGuideAddDeviceFragment its CurrentVehicleProvider after construction. The
 * Provider passed to the constructor or create is kept. Each injectMembers call takes one value
 * from it and hands it to a static setter that assigns mVehicleProvider.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class MileageGuideAddDeviceFragmentMembersInjector implements MembersInjector<MileageGuideAddDeviceFragment> {
  /**
   * A Provider of the CurrentVehicleProvider type, hence the doubled word in its name.
   */
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public MileageGuideAddDeviceFragmentMembersInjector(
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static MembersInjector<MileageGuideAddDeviceFragment> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new MileageGuideAddDeviceFragmentMembersInjector(vehicleProviderProvider);
  }

  @Override
  public void injectMembers(MileageGuideAddDeviceFragment instance) {
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageGuideAddDeviceFragment.mVehicleProvider")
  public static void injectMVehicleProvider(
      MileageGuideAddDeviceFragment instance, CurrentVehicleProvider mVehicleProvider) {
    // Direct field write, with no check on the value.
    instance.mVehicleProvider = mVehicleProvider;
  }
}
