/*
 * Supplies MileageYearlyShareImageFragment with a VehicleManager by writing its mVehicleManager
 * field from a Dagger Provider. This happens either when injectMembers runs on the fragment or
 * when other code calls the static helper with a manager it already holds.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshareimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class YearlyShareImageFragmentInjector implements MembersInjector<MileageYearlyShareImageFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public YearlyShareImageFragmentInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<MileageYearlyShareImageFragment> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new YearlyShareImageFragmentInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(MileageYearlyShareImageFragment instance) {
    // One provider lookup per injection; injecting the same fragment twice overwrites the field.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.yearlyshareimage.MileageYearlyShareImageFragment.mVehicleManager")
  public static void injectMVehicleManager(MileageYearlyShareImageFragment instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
