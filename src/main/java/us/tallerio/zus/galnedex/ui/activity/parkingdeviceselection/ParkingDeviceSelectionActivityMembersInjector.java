/*
 * Fills two fields on ParkingDeviceSelectionActivity, its VehicleManager and its presenter, from
 * providers supplied at construction. injectMembers asks each provider for a value and writes it
 * through a static setter, the manager first and then the presenter. The setters assign the fields
 * directly, so both fields must stay non-private and keep their names.
 */
package us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ParkingDeviceSelectionActivityMembersInjector implements MembersInjector<ParkingDeviceSelectionActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Typed as the contract's presenter interface, so the field receives whatever that interface is
   * bound to rather than a specific class.
   */
  private final Provider<ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter> presenterProvider;

  public ParkingDeviceSelectionActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter> presenterProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingDeviceSelectionActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter> presenterProvider) {
    return new ParkingDeviceSelectionActivityMembersInjector(
        vehicleManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkingDeviceSelectionActivity instance) {
    // If the manager provider throws, the presenter is never requested and both fields stay unset.
    // If the presenter provider throws, the manager is already set.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity.mVehicleManager")
  public static void injectMVehicleManager(ParkingDeviceSelectionActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity.presenter")
  public static void injectPresenter(ParkingDeviceSelectionActivity instance,
      ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
