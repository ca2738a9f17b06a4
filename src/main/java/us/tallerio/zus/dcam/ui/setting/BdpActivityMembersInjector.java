/*
 * Supplies DcamBDPActivity with its CurrentVehicleProvider after the activity exists, since the
 * value is written into a field rather than passed through a constructor.
 */
package us.tallerio.zus.dcam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class BdpActivityMembersInjector implements MembersInjector<DcamBDPActivity> {
  private final Provider<CurrentVehicleProvider> vehicleInteractorProvider;

  public BdpActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    this.vehicleInteractorProvider = vehicleInteractorProvider;
  }

  public static MembersInjector<DcamBDPActivity> create(
      Provider<CurrentVehicleProvider> vehicleInteractorProvider) {
    return new BdpActivityMembersInjector(vehicleInteractorProvider);
  }

  @Override
  public void injectMembers(DcamBDPActivity instance) {
    // The provider is read on every injection and its result is assigned at once; nothing is
    // cached in this class.
    injectMCurrentVehicleProvider(instance, vehicleInteractorProvider.get());
  }

  /**
   * Writes the field directly, so mCurrentVehicleProvider must stay non-private in
   * DcamBDPActivity; the annotation records which field this setter targets.
   */
  @InjectedFieldSignature("us.tallerio.zus.dcam.ui.setting.DcamBDPActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DcamBDPActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
