/*
 * Sets the vehicle manager field of a TLLoggingMileageHolder, either from a stored provider
 * through injectMembers or from a ready value through the static helper.
 */
package us.tallerio.zus.timeline.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class TLLoggingMileageHolderMembersInjector implements MembersInjector<TLLoggingMileageHolder> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public TLLoggingMileageHolderMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(TLLoggingMileageHolder instance) {
    // Direct field write, so the field must stay visible within this package; the provider is
    // queried on each call.
    instance.mIVehicleManager = vehicleManagerProvider.get();
  }

  public static MembersInjector<TLLoggingMileageHolder> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new TLLoggingMileageHolderMembersInjector(vehicleManagerProvider);
  }

  /**
   * Assigns whatever value is passed, null included, with no provider involved.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder.mIVehicleManager")
  public static void injectMIVehicleManager(TLLoggingMileageHolder instance,
      VehicleManager mIVehicleManager) {
    instance.mIVehicleManager = mIVehicleManager;
  }
}
