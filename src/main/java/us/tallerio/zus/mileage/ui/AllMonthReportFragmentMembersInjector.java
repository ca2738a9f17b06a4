/*
 * Sets the presenter, subscription repository and account service on an AllMonthReportFragment
 * that already exists. The three providers are kept from construction. injectMembers pulls one
 * value from each and passes it to a static setter that assigns the matching field, in presenter,
 * subscription, account order.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mileage.ui.presenter.MileageReportPresenter;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class AllMonthReportFragmentMembersInjector implements MembersInjector<AllMonthReportFragment> {
  private final Provider<MileageReportPresenter> presenterProvider;

  /**
   * Supplies the SubscriptionRepository stored in mSubscriptionDao.
   */
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public AllMonthReportFragmentMembersInjector(
      Provider<MileageReportPresenter> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, for generated component code.
   */
  public static MembersInjector<AllMonthReportFragment> create(
      Provider<MileageReportPresenter> presenterProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new AllMonthReportFragmentMembersInjector(presenterProvider, subscriptionDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AllMonthReportFragment instance) {
    // Values are fetched at injection time, not when the injector is built, so the providers'
    // bindings decide whether the fragment gets a shared or a new instance.
    injectMPresenter(instance, presenterProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.AllMonthReportFragment.mPresenter")
  public static void injectMPresenter(
      AllMonthReportFragment instance, MileageReportPresenter mPresenter) {
    // Assigns the field straight, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.AllMonthReportFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      AllMonthReportFragment instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.AllMonthReportFragment.mUserManager")
  public static void injectMUserManager(
      AllMonthReportFragment instance, AccountService mUserManager) {
    // Same pattern: no null check, so whatever the provider returns is stored as is.
    instance.mUserManager = mUserManager;
  }
}
