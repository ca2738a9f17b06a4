/*
 * Builds a SafetyIssueDetailPresenter each time get() is called. The view goes into the
 * constructor, and then five more dependencies are written into its fields through the static
 * setters of SafetyCenterIssueDetailPresenterMembersInjector. Each of the six providers is asked
 * for exactly one value per get() call. The field list here mirrors that injector's injectMembers,
 * so adding or removing an injected field means changing both.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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
public final class SafetyCenterIssueDetailPresenterFactory implements Factory<SafetyIssueDetailPresenter> {
  // Only this provider feeds the constructor; the other five serve field injection after
  // construction.
  private final Provider<SafetyCenterIssueDetailContract.View> viewProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  // Stores the six providers without calling them, so no dependency is resolved until get() runs.
  public SafetyCenterIssueDetailPresenterFactory(
      Provider<SafetyCenterIssueDetailContract.View> viewProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public SafetyIssueDetailPresenter get() {
    // Construction comes first because every setter below writes into this instance. The remaining
    // order is dealership repository, common data source, vehicle manager, account service, then
    // subscription repository.
    SafetyIssueDetailPresenter instance = newInstance(viewProvider.get());
    SafetyCenterIssueDetailPresenterMembersInjector.injectMDealershipManager(instance, dealershipManagerProvider.get());
    SafetyCenterIssueDetailPresenterMembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    SafetyCenterIssueDetailPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    SafetyCenterIssueDetailPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    SafetyCenterIssueDetailPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  // Static entry point that wraps the same six providers in a new factory, matching the
  // constructor argument for argument.
  public static SafetyCenterIssueDetailPresenterFactory create(
      Provider<SafetyCenterIssueDetailContract.View> viewProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new SafetyCenterIssueDetailPresenterFactory(viewProvider, dealershipManagerProvider, commonDaoProvider, vehicleManagerProvider, userManagerProvider, subscriptionDaoProvider);
  }

  // Creates a presenter bound to the view only. None of the five injected fields are set here, so
  // a caller using this alone must inject them itself.
  public static SafetyIssueDetailPresenter newInstance(
      SafetyCenterIssueDetailContract.View view) {
    return new SafetyIssueDetailPresenter(view);
  }
}
