/*
 * Supplies DcamVCActivity with its CurrentVehicleProvider after the activity exists, by assigning
 * a field rather than taking a constructor argument.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DcamVCActivityMembersInjector implements MembersInjector<DcamVCActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public DcamVCActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DcamVCActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new DcamVCActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DcamVCActivity instance) {
    // Each injection fetches a value from the provider and stores it at once; this class keeps no
    // reference to the result.
    injectMCurrentVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  /**
   * Writes the field directly, so mCurrentVehicleProvider must not be private in DcamVCActivity;
   * the annotation names the field this setter fills.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamVCActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DcamVCActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
