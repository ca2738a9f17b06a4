/*
 * Sets seven dependency fields on a TimelineManager that already exists, drawing each value from a
 * provider held since construction. injectMembers calls the static setters in a fixed order.
 * TimelineManagerImpl_Factory calls the same setters directly after it constructs a manager, so
 * field assignment lives in one place for both paths.
 */
package us.tallerio.zus.timeline.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.dcam.domain.DCamRepository;
import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.timeline.alarm.AlarmDataSource;
import us.tallerio.zus.timeline.data.TimelineDataSource;

@DaggerGenerated
public final class TimelineManagerImpl_MembersInjector implements MembersInjector<TimelineManager> {
  /**
   * Providers are kept unresolved; no dependency object exists until injectMembers calls get.
   */
  private final Provider<AlarmDataSource> alarmManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<DCamRepository> dcManagerProvider;

  private final Provider<TimelineDataSource> timelineDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * The constructor only stores the seven providers, so creating an injector has no side effects.
   */
  public TimelineManagerImpl_MembersInjector(Provider<AlarmDataSource> alarmManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DCamRepository> dcManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.dcManagerProvider = dcManagerProvider;
    this.timelineDaoProvider = timelineDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  /**
   * Each call reads every provider anew, so injecting the same manager twice may swap in new
   * objects when a provider is unscoped.
   */
  @Override
  public void injectMembers(TimelineManager instance) {
    // Keep this order aligned with the factory's get, which calls these setters in the same order.
    injectMAlarmManager(instance, alarmManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMDealershipManager(instance, dealershipManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMDCManager(instance, dcManagerProvider.get());
    injectMTimelineDao(instance, timelineDaoProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on that contract; each call
   * builds a new injector.
   */
  public static MembersInjector<TimelineManager> create(
      Provider<AlarmDataSource> alarmManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DCamRepository> dcManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TimelineManagerImpl_MembersInjector(alarmManagerProvider, userManagerProvider, dealershipManagerProvider, commonDaoProvider, dcManagerProvider, timelineDaoProvider, subscriptionDaoProvider);
  }

  /**
   * Public and static so the factory can set this field without an injector instance. Direct
   * assignment requires the field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mAlarmManager")
  public static void injectMAlarmManager(TimelineManager instance, AlarmDataSource mAlarmManager) {
    instance.mAlarmManager = mAlarmManager;
  }

  /**
   * Stores the account service as given; a null from the provider is assigned without a check.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mUserManager")
  public static void injectMUserManager(TimelineManager instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mDealershipManager")
  public static void injectMDealershipManager(TimelineManager instance,
      DealershipRepository mDealershipManager) {
    instance.mDealershipManager = mDealershipManager;
  }

  /**
   * Writes one field and touches no other manager state.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mCommonDao")
  public static void injectMCommonDao(TimelineManager instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  /**
   * Assigns the DCamRepository reference directly, with no copy or wrapping.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mDCManager")
  public static void injectMDCManager(TimelineManager instance, DCamRepository mDCManager) {
    instance.mDCManager = mDCManager;
  }

  /**
   * The timeline data source is stored as passed; this setter does not validate it.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mTimelineDao")
  public static void injectMTimelineDao(TimelineManager instance,
      TimelineDataSource mTimelineDao) {
    instance.mTimelineDao = mTimelineDao;
  }

  /**
   * The last setter in injectMembers order, so after it runs all seven fields are set.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.domain.TimelineManagerImpl.mSubscriptionDao")
  public static void injectMSubscriptionDao(TimelineManager instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
