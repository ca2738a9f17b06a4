/*
 * Fills five fields of an already built SafetyIssueDetailPresenter: dealership repository, common
 * data source, vehicle manager, account service and subscription repository. injectMembers takes
 * one value from each provider and passes it to the matching static setter.
 * SafetyCenterIssueDetailPresenterFactory calls those same setters right after constructing a
 * presenter with its view. Each setter writes the field directly, so the presenter's fields must
 * remain reachable from this package.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyCenterIssueDetailPresenterMembersInjector implements MembersInjector<SafetyIssueDetailPresenter> {
  // Providers are kept as given and queried on each injectMembers call, not at construction, so a
  // provider that returns new objects yields new dependencies for every injection.
  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public SafetyCenterIssueDetailPresenterMembersInjector(
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  // Returns the injector typed as the MembersInjector interface, for callers that only need
  // injectMembers.
  public static MembersInjector<SafetyIssueDetailPresenter> create(
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new SafetyCenterIssueDetailPresenterMembersInjector(dealershipManagerProvider, commonDaoProvider, vehicleManagerProvider, userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(SafetyIssueDetailPresenter instance) {
    // Same order as the factory: dealership, common data, vehicle, account, then subscription. A
    // provider that throws stops the run and leaves the later fields as they were.
    injectMDealershipManager(instance, dealershipManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenter.mCommonDao")
  public static void injectMCommonDao(SafetyIssueDetailPresenter instance,
      CommonDataSource mCommonDao) {
    // Plain assignment with no null check, so a null from the provider is stored as is and an
    // earlier value is overwritten.
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenter.mDealershipManager")
  public static void injectMDealershipManager(SafetyIssueDetailPresenter instance,
      DealershipRepository mDealershipManager) {
    instance.mDealershipManager = mDealershipManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(SafetyIssueDetailPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenter.mUserManager")
  public static void injectMUserManager(SafetyIssueDetailPresenter instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenter.mVehicleManager")
  public static void injectMVehicleManager(SafetyIssueDetailPresenter instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
