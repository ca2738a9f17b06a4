/*
 * Builds ObdLiveDemoPresenter instances in two steps: the view goes to the constructor, then the
 * vehicle manager and account service are written into fields. get() does both, using the static
 * setters of ObdDashboardLiveDemoPresenterMembersInjector rather than assigning the fields itself.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ObdDashboardLiveDemoPresenterFactory implements Factory<ObdLiveDemoPresenter> {
  private final Provider<ObdDashboardContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public ObdDashboardLiveDemoPresenterFactory(Provider<ObdDashboardContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ObdLiveDemoPresenter get() {
    // Construction must come first, since the field setters need an instance; between the two
    // steps the presenter has its view but its injected fields are not yet set.
    ObdLiveDemoPresenter instance = newInstance(viewProvider.get());
    ObdDashboardLiveDemoPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ObdDashboardLiveDemoPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ObdDashboardLiveDemoPresenterFactory create(
      Provider<ObdDashboardContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new ObdDashboardLiveDemoPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider);
  }

  /**
   * Uses no field providers, so the caller gets a presenter whose injected fields are still unset.
   */
  public static ObdLiveDemoPresenter newInstance(
      ObdDashboardContract.View view) {
    return new ObdLiveDemoPresenter(view);
  }
}
