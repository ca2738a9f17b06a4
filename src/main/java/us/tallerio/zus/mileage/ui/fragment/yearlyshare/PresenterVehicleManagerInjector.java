/*
 * Fills the vehicleManager field of a MileageYearlySharePresenter with a VehicleManager from a
 * Dagger Provider. It does this either through the MembersInjector interface or through the static
 * helper, which the presenter factory calls directly after construction.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class PresenterVehicleManagerInjector implements MembersInjector<MileageYearlySharePresenter> {
  /**
   * Queried once per injectMembers call, so whether presenters share one VehicleManager depends on
   * how the provider is bound.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  public PresenterVehicleManagerInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<MileageYearlySharePresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new PresenterVehicleManagerInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(MileageYearlySharePresenter instance) {
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlySharePresenter.vehicleManager")
  public static void injectVehicleManager(MileageYearlySharePresenter instance,
      VehicleManager vehicleManager) {
    // Plain field assignment with no null check, so whatever the provider returns is stored as is.
    instance.vehicleManager = vehicleManager;
  }
}
