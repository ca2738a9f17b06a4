/*
 * Creates ObdDashboardPresenter objects in two phases: constructor injection of the view, then
 * field injection of a vehicle manager, account service, subscription repository and dispose
 * trigger. All five providers are captured at construction, and get() draws one value from each
 * per call. Field writes go through the static setters of ObdDashboardPresenterMembersInjector, so
 * this class has no setter logic of its own. create wraps providers into a factory, while
 * newInstance builds a bare presenter from a view alone.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ObdDashboardPresenterFactory implements Factory<ObdDashboardPresenter> {
  private final Provider<ObdDashboardContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<DisposeTrigger> notPremiumDisposableControllerProvider;

  public ObdDashboardPresenterFactory(Provider<ObdDashboardContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<DisposeTrigger> notPremiumDisposableControllerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.notPremiumDisposableControllerProvider = notPremiumDisposableControllerProvider;
  }

  @Override
  public ObdDashboardPresenter get() {
    // The view provider is read first and the others only after the instance exists; the four
    // fields are then set in a fixed order, so a throwing provider leaves the later fields unset.
    ObdDashboardPresenter instance = newInstance(viewProvider.get());
    ObdDashboardPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ObdDashboardPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    ObdDashboardPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    ObdDashboardPresenterMembersInjector.injectMNotPremiumDisposableController(instance, notPremiumDisposableControllerProvider.get());
    return instance;
  }

  public static ObdDashboardPresenterFactory create(Provider<ObdDashboardContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<DisposeTrigger> notPremiumDisposableControllerProvider) {
    return new ObdDashboardPresenterFactory(viewProvider, vehicleManagerProvider, userManagerProvider, subscriptionDaoProvider, notPremiumDisposableControllerProvider);
  }

  /**
   * Skips field injection entirely; the caller must fill the four fields itself.
   */
  public static ObdDashboardPresenter newInstance(ObdDashboardContract.View view) {
    return new ObdDashboardPresenter(view);
  }
}
