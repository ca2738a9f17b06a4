/*
 * Sets four fields on a CostsReportFragment once it exists: a vehicle manager, a report presenter
 * typed as MileageReportActions, a subscription repository and an AccountService stored as
 * userManager. The four providers are kept from construction. injectMembers draws one value from
 * each provider and passes it to the matching static method, and each of those methods does a
 * single field assignment. Because the fragment is passed in already built, its constructor runs
 * before any of these fields are set.
 */
package us.tallerio.zus.mileage.ui.activity.costs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.ui.presenter.MileageReportActions;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class CostsReportFragmentMembersInjector implements MembersInjector<CostsReportFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageReportActions> presenterProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public CostsReportFragmentMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageReportActions> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.presenterProvider = presenterProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CostsReportFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageReportActions> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new CostsReportFragmentMembersInjector(vehicleManagerProvider, presenterProvider, subscriptionDaoProvider, userManagerProvider);
  }

  /**
   * The order is vehicle manager, presenter, subscription repository, then user manager. Each
   * provider's get is called once per injection, so injecting the same fragment again fetches and
   * assigns all four anew.
   */
  @Override
  public void injectMembers(CostsReportFragment instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMPresenter(instance, presenterProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment.mVehicleManager")
  public static void injectMVehicleManager(CostsReportFragment instance,
      VehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment.mPresenter")
  public static void injectMPresenter(CostsReportFragment instance,
      MileageReportActions presenter) {
    // The presenter arrives as the MileageReportActions interface, so the fragment holds only that
    // type. Any implementation the provider returns can be placed here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(CostsReportFragment instance,
      SubscriptionRepository subscriptionDao) {
    instance.subscriptionDao = subscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment.mUserManager")
  public static void injectMUserManager(CostsReportFragment instance,
      AccountService userManager) {
    // The AccountService value goes into the field named userManager. Like the other methods, this
    // one overwrites whatever the field held before.
    instance.userManager = userManager;
  }
}
