/*
 * Gives an EditInitialOdometerDialogFragment its VehicleManager by assigning the mVehicleManager
 * field. injectMembers takes the value from the Provider stored at construction or via create, and
 * injectMVehicleManager assigns a VehicleManager the caller supplies.
 */
package us.tallerio.zus.mileage.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class EditInitialOdometerDialogFragmentMembersInjector implements MembersInjector<EditInitialOdometerDialogFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public EditInitialOdometerDialogFragmentMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<EditInitialOdometerDialogFragment> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new EditInitialOdometerDialogFragmentMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(EditInitialOdometerDialogFragment instance) {
    // The provider is queried on every call, so injecting the same fragment again replaces its
    // VehicleManager with whatever get() returns at that time.
    instance.mVehicleManager = vehicleManagerProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.dialog.EditInitialOdometerDialogFragment.mVehicleManager")
  public static void injectMVehicleManager(
      EditInitialOdometerDialogFragment instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
