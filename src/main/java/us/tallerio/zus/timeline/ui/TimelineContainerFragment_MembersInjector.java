/*
 * Sets three fields on a TimelineContainerFragment after the fragment exists: a VehicleManager, a
 * SubscriptionRepository and an AccountService. The fragment receives them as fields rather than
 * constructor arguments. injectMembers resolves each provider and passes the value to a public
 * static setter that generated component code can also call directly.
 */
package us.tallerio.zus.timeline.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class TimelineContainerFragment_MembersInjector implements MembersInjector<TimelineContainerFragment> {
  /**
   * The providers are stored unresolved; nothing is created until injectMembers runs.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public TimelineContainerFragment_MembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The fields are set in a fixed order: vehicle manager, subscription repository, then account
   * service. Each provider is read once per call.
   */
  @Override
  public void injectMembers(TimelineContainerFragment instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Builds a new injector on every call; neither the injector nor any resolved value is cached.
   */
  public static MembersInjector<TimelineContainerFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new TimelineContainerFragment_MembersInjector(vehicleManagerProvider, subscriptionDaoProvider, userManagerProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.TimelineContainerFragment.mVehicleManager")
  public static void injectMVehicleManager(TimelineContainerFragment instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  /**
   * Overwrites any subscription repository already in the field.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.TimelineContainerFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(TimelineContainerFragment instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * Stores the account service as given, with no null check.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.TimelineContainerFragment.userManager")
  public static void injectUserManager(TimelineContainerFragment instance,
      AccountService userManager) {
    instance.userManager = userManager;
  }
}
