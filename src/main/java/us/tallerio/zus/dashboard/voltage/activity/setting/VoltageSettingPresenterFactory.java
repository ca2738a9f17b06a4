/*
 * Builds VoltageSettingPresenter objects. get constructs the presenter from a view taken from its
 * provider, then takes a VehicleManager and stores it through
 * VoltageSettingPresenterMembersInjector.injectVehicleManager before returning. newInstance stops
 * after construction, so a presenter made that way has no vehicleManager until it is injected.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VoltageSettingPresenterFactory implements Factory<VoltageSettingPresenter> {
  private final Provider<VoltageSettingContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public VoltageSettingPresenterFactory(
      Provider<VoltageSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public VoltageSettingPresenter get() {
    VoltageSettingPresenter instance = newInstance(viewProvider.get());
    // This runs after the constructor, so the constructor itself sees vehicleManager unset.
    VoltageSettingPresenterMembersInjector.injectVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static VoltageSettingPresenterFactory create(
      Provider<VoltageSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new VoltageSettingPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  public static VoltageSettingPresenter newInstance(VoltageSettingContract.View view) {
    return new VoltageSettingPresenter(view);
  }
}
