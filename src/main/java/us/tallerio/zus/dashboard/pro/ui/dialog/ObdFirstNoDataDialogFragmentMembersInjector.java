/*
 * Sets the VehicleManager field of an ObdFirstNoDataDialogFragment from a provider captured at
 * construction. injectMembers requests one value per call and routes it through the static
 * injectMVehicleManager, which does the plain field write and can be called without an injector.
 */
package us.tallerio.zus.dashboard.pro.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ObdFirstNoDataDialogFragmentMembersInjector implements MembersInjector<ObdFirstNoDataDialogFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public ObdFirstNoDataDialogFragmentMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ObdFirstNoDataDialogFragment> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new ObdFirstNoDataDialogFragmentMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ObdFirstNoDataDialogFragment instance) {
    // The fragment must already exist; this only fills the field and neither creates nor attaches
    // it.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragment.mVehicleManager")
  public static void injectMVehicleManager(ObdFirstNoDataDialogFragment instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
