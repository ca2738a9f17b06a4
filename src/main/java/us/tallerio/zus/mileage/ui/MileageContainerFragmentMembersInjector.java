/*
 * Gives a MileageContainerFragment its VehicleManager after the fragment is constructed: the
 * stored provider is asked for a value on each injectMembers call, and the static setter writes it
 * into mVehicleManager.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MileageContainerFragmentMembersInjector implements MembersInjector<MileageContainerFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public MileageContainerFragmentMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<MileageContainerFragment> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new MileageContainerFragmentMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(MileageContainerFragment instance) {
    // Each injection calls get again, so two fragments receive the same VehicleManager only if its
    // binding is scoped.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageContainerFragment.mVehicleManager")
  public static void injectMVehicleManager(
      MileageContainerFragment instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
