/*
 * Fills four fields of an already built ObdDashboardPresenter: vehicle manager, account service,
 * subscription repository and dispose trigger. The instance form keeps a provider for each and, in
 * injectMembers, asks each for one value at injection time. The static setters each do a single
 * field write; ObdDashboardPresenterFactory calls them directly after construction, so both paths
 * assign the same fields the same way. Nothing here constructs the presenter or supplies its view.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class ObdDashboardPresenterMembersInjector implements MembersInjector<ObdDashboardPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<DisposeTrigger> notPremiumDisposableControllerProvider;

  public ObdDashboardPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<DisposeTrigger> notPremiumDisposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.notPremiumDisposableControllerProvider = notPremiumDisposableControllerProvider;
  }

  public static MembersInjector<ObdDashboardPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<DisposeTrigger> notPremiumDisposableControllerProvider) {
    return new ObdDashboardPresenterMembersInjector(vehicleManagerProvider, userManagerProvider, subscriptionDaoProvider, notPremiumDisposableControllerProvider);
  }

  @Override
  public void injectMembers(ObdDashboardPresenter instance) {
    // The order is vehicle manager, account service, subscription repository, dispose trigger; if
    // a provider throws, the fields after it keep their previous values.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMNotPremiumDisposableController(instance, notPremiumDisposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter.mVehicleManager")
  public static void injectMVehicleManager(ObdDashboardPresenter instance,
      VehicleManager mVehicleManager) {
    // The setters are public and static so a factory can use them without an injector instance
    // holding providers.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter.mUserManager")
  public static void injectMUserManager(ObdDashboardPresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(ObdDashboardPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter.mNotPremiumDisposableController")
  public static void injectMNotPremiumDisposableController(ObdDashboardPresenter instance,
      DisposeTrigger mNotPremiumDisposableController) {
    // Any earlier value is replaced; calling this setter twice leaves only the second trigger in
    // the field.
    instance.mNotPremiumDisposableController = mNotPremiumDisposableController;
  }
}
