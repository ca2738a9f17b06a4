/*
 * Produces a new TpmsHistoryTrendPresenter on every get(). The view from viewProvider is the only
 * constructor argument. The VehicleManager and AccountService are then placed into fields through
 * the static setters of TpmsHistoryTrendPresenterMembersInjector. Because Providers are held
 * rather than values, each call fetches its dependencies at that moment.
 */
package us.tallerio.zus.history.tpms.fragment.trend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class TpmsHistoryTrendPresenterFactory implements Factory<TpmsHistoryTrendPresenter> {
  private final Provider<TpmsHistoryTrendContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the AccountService that ends up in the presenter's userManager field.
   */
  private final Provider<AccountService> userManagerProvider;

  public TpmsHistoryTrendPresenterFactory(
      Provider<TpmsHistoryTrendContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TpmsHistoryTrendPresenter get() {
    // The constructor runs first, so mIVehicleManager and userManager are still unset while it
    // runs; code there must not use them.
    TpmsHistoryTrendPresenter instance = newInstance(viewProvider.get());
    TpmsHistoryTrendPresenterMembersInjector.injectMIVehicleManager(instance, vehicleManagerProvider.get());
    TpmsHistoryTrendPresenterMembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static TpmsHistoryTrendPresenterFactory create(
      Provider<TpmsHistoryTrendContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new TpmsHistoryTrendPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider);
  }

  public static TpmsHistoryTrendPresenter newInstance(TpmsHistoryTrendContract.View view) {
    return new TpmsHistoryTrendPresenter(view);
  }
}
