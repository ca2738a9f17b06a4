/*
 * Supplies DcamRLActivity with its CurrentVehicleProvider after construction, by setting a field
 * rather than through the constructor.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DcamRLActivityMembersInjector implements MembersInjector<DcamRLActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public DcamRLActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DcamRLActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new DcamRLActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DcamRLActivity instance) {
    // The provider is queried on each injection and its value is stored immediately, with nothing
    // held in this injector.
    injectMCurrentVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  /**
   * Direct field assignment means mCurrentVehicleProvider must remain visible within the package;
   * the annotation ties this setter to that one field.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamRLActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DcamRLActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
