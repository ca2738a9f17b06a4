/*
 * Builds fully wired TimelineManager objects for the Dagger graph. get first constructs the
 * manager with a Vehicle from its provider. It then sets seven more fields through the static
 * setters of TimelineManagerImpl_MembersInjector, one provider per field. The factory holds only
 * the eight providers given at construction and keeps no built instances, so every get resolves
 * every provider again.
 */
package us.tallerio.zus.timeline.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dcam.domain.DCamRepository;
import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.timeline.alarm.AlarmDataSource;
import us.tallerio.zus.timeline.data.TimelineDataSource;

@DaggerGenerated
public final class TimelineManagerImpl_Factory implements Factory<TimelineManager> {
  /**
   * Only this provider feeds the constructor; the other seven go to field injection after
   * construction.
   */
  private final Provider<Vehicle> interactorProvider;

  private final Provider<AlarmDataSource> alarmManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<DCamRepository> dcManagerProvider;

  private final Provider<TimelineDataSource> timelineDaoProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * Storing the providers resolves nothing; a dependency is created only when get calls that
   * provider.
   */
  public TimelineManagerImpl_Factory(Provider<Vehicle> interactorProvider,
      Provider<AlarmDataSource> alarmManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DCamRepository> dcManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.interactorProvider = interactorProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.dcManagerProvider = dcManagerProvider;
    this.timelineDaoProvider = timelineDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public TimelineManager get() {
    // Construction must come first, because every field setter below needs an existing instance to
    // write into.
    TimelineManager instance = newInstance(interactorProvider.get());
    // The fields are set in the same order as TimelineManagerImpl_MembersInjector.injectMembers,
    // so both paths leave a manager in the same state.
    TimelineManagerImpl_MembersInjector.injectMAlarmManager(instance, alarmManagerProvider.get());
    TimelineManagerImpl_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    TimelineManagerImpl_MembersInjector.injectMDealershipManager(instance, dealershipManagerProvider.get());
    TimelineManagerImpl_MembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    TimelineManagerImpl_MembersInjector.injectMDCManager(instance, dcManagerProvider.get());
    TimelineManagerImpl_MembersInjector.injectMTimelineDao(instance, timelineDaoProvider.get());
    TimelineManagerImpl_MembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    // The manager is returned only after all seven fields are assigned, so callers never see it
    // half injected.
    return instance;
  }

  /**
   * Static entry point for generated component code. It only wraps the providers and calls no get,
   * so nothing is resolved here.
   */
  public static TimelineManagerImpl_Factory create(Provider<Vehicle> interactorProvider,
      Provider<AlarmDataSource> alarmManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<DCamRepository> dcManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TimelineManagerImpl_Factory(interactorProvider, alarmManagerProvider, userManagerProvider, dealershipManagerProvider, commonDaoProvider, dcManagerProvider, timelineDaoProvider, subscriptionDaoProvider);
  }

  /**
   * Performs constructor injection only: a manager made this way has none of the seven injected
   * fields set by this method.
   */
  public static TimelineManager newInstance(Vehicle interactor) {
    return new TimelineManager(interactor);
  }
}
