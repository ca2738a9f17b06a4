/*
 * Builds TireSensorSettingPresenter objects for Dagger. get() takes a view from the first provider
 * and passes it to the presenter's constructor. It then hands the new instance to
 * TireSensorSettingPresenterMembersInjector, which sets mVehicleManager from the second provider.
 * Both providers are asked again on every get() call, so whether instances are shared depends on
 * the providers given to create().
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class TireSensorSettingPresenterFactory implements Factory<TireSensorSettingPresenter> {
  private final Provider<TireSensorSettingContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public TireSensorSettingPresenterFactory(
      Provider<TireSensorSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public TireSensorSettingPresenter get() {
    TireSensorSettingPresenter instance = newInstance(viewProvider.get());
    // The field can only be set on a finished object, so this step has to follow construction.
    TireSensorSettingPresenterMembersInjector.injectMVehicleManager(
        instance, vehicleManagerProvider.get());
    return instance;
  }

  public static TireSensorSettingPresenterFactory create(
      Provider<TireSensorSettingContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new TireSensorSettingPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  /**
   * Sets only the view; a caller using this directly must also supply mVehicleManager, as get()
   * does through injectMVehicleManager().
   */
  public static TireSensorSettingPresenter newInstance(TireSensorSettingContract.View view) {
    return new TireSensorSettingPresenter(view);
  }
}
