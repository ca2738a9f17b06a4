/*
 * Supplies DcamSDCMActivity with its CurrentVehicleProvider after the activity is created, by
 * writing a field instead of a constructor argument.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DcamSDCMActivityMembersInjector implements MembersInjector<DcamSDCMActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public DcamSDCMActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DcamSDCMActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new DcamSDCMActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DcamSDCMActivity instance) {
    // Reads the provider fresh on each injection and assigns the value immediately; this injector
    // stores nothing itself.
    injectMCurrentVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  /**
   * Sets the field directly, so mCurrentVehicleProvider in DcamSDCMActivity has to stay
   * non-private; the annotation records which field is targeted.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamSDCMActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DcamSDCMActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
