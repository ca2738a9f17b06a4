/*
 * Creates CustomizableDashboardPresenter objects by a mixed route. The view, vehicle manager and
 * account service go through the constructor. Only the dispose trigger is set afterwards, through
 * CustomDashboardPresenterMembersInjector's static setter. Each get() reads one value from each of
 * the four providers and returns a new presenter.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dashboard.pro.ui.view.ICustomizableDashBoardView;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class CustomDashboardPresenterFactory implements Factory<CustomizableDashboardPresenter> {
  private final Provider<ICustomizableDashBoardView> viewProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AccountService> userManagerProvider;
  /**
   * This is the only provider not passed to the constructor; its name uses disposableConnection,
   * unlike the disposableController naming in the other presenter factories.
   */
  private final Provider<DisposeTrigger> disposableConnectionProvider;

  public CustomDashboardPresenterFactory(Provider<ICustomizableDashBoardView> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableConnectionProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableConnectionProvider = disposableConnectionProvider;
  }

  @Override
  public CustomizableDashboardPresenter get() {
    // The arguments must follow the constructor order of view, vehicle manager, account service.
    // Java evaluates them left to right, so the providers are read in that order.
    CustomizableDashboardPresenter instance = newInstance(viewProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get());
    // This runs after construction, so mDisposableConnection is not yet set while the presenter's
    // constructor executes.
    CustomDashboardPresenterMembersInjector.injectMDisposableConnection(instance, disposableConnectionProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no values are requested until get().
   */
  public static CustomDashboardPresenterFactory create(Provider<ICustomizableDashBoardView> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider, Provider<DisposeTrigger> disposableConnectionProvider) {
    return new CustomDashboardPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider, disposableConnectionProvider);
  }

  /**
   * Builds the presenter with three dependencies and leaves mDisposableConnection for the caller
   * or the member injector to set.
   */
  public static CustomizableDashboardPresenter newInstance(ICustomizableDashBoardView view, VehicleManager vehicleManager, AccountService userManager) {
    return new CustomizableDashboardPresenter(view, vehicleManager, userManager);
  }
}
