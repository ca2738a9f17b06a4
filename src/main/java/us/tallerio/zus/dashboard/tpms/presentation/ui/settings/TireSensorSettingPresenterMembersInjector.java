/*
 * Fills the mVehicleManager field of an existing TireSensorSettingPresenter for Dagger.
 * injectMembers() asks the provider for a VehicleManager on each call and passes it to the static
 * injectMVehicleManager(). TireSensorSettingPresenterFactory also calls that static method right
 * after it builds a presenter.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class TireSensorSettingPresenterMembersInjector implements MembersInjector<TireSensorSettingPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public TireSensorSettingPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<TireSensorSettingPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new TireSensorSettingPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(
      TireSensorSettingPresenter instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The static setter writes
   * the field directly, so the field must stay visible to this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingPresenter.mVehicleManager")
  public static void injectMVehicleManager(
      TireSensorSettingPresenter instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
