/*
 * Sets the vehicleManager field on an existing VoltageSettingPresenter. Each injectMembers call
 * fetches a VehicleManager from the stored provider and hands it to the static
 * injectVehicleManager. The presenter factory also calls that setter right after construction.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VoltageSettingPresenterMembersInjector implements MembersInjector<VoltageSettingPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public VoltageSettingPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<VoltageSettingPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new VoltageSettingPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(VoltageSettingPresenter instance) {
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingPresenter.vehicleManager")
  public static void injectVehicleManager(VoltageSettingPresenter instance,
      VehicleManager vehicleManager) {
    // Overwrites any manager the presenter already holds.
    instance.vehicleManager = vehicleManager;
  }
}
