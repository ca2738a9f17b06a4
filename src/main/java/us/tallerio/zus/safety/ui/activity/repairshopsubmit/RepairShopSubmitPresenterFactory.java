/*
 * Creates RepairShopSubmitPresenter objects for Dagger in two steps. First the view from
 * viewProvider goes into the constructor. Then a VehicleManager from vehicleManagerProvider is
 * written into the mVehicleManager field through RepairShopSubmitPresenterMembersInjector's static
 * setter. The presenter returned by get() therefore has both dependencies set.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class RepairShopSubmitPresenterFactory implements Factory<RepairShopSubmitPresenter> {
  private final Provider<RepairShopSubmitContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public RepairShopSubmitPresenterFactory(Provider<RepairShopSubmitContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public RepairShopSubmitPresenter get() {
    RepairShopSubmitPresenter instance = newInstance(viewProvider.get());
    // This runs only after the constructor has returned, so mVehicleManager is still unset while
    // the constructor runs and cannot be used there.
    RepairShopSubmitPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static RepairShopSubmitPresenterFactory create(Provider<RepairShopSubmitContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new RepairShopSubmitPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  /**
   * Returns a presenter whose mVehicleManager has not been set; only get() adds it.
   */
  public static RepairShopSubmitPresenter newInstance(RepairShopSubmitContract.View view) {
    return new RepairShopSubmitPresenter(view);
  }
}
