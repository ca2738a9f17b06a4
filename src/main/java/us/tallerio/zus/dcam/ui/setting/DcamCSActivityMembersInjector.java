/*
 * Supplies DcamCSActivity with its CurrentVehicleProvider once the activity exists, by assigning a
 * field instead of using a constructor argument.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DcamCSActivityMembersInjector implements MembersInjector<DcamCSActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public DcamCSActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DcamCSActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new DcamCSActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DcamCSActivity instance) {
    // Each injection asks the provider again and assigns the result straight away; this class
    // keeps no copy of it.
    injectMCurrentVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so mCurrentVehicleProvider must not be private in DcamCSActivity;
   * the annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamCSActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DcamCSActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
