/*
 * Fills two fields of an already constructed TimelineTipsRepository: an AccountService and a
 * SubscriptionRepository, each taken from its own provider. injectMembers resolves both providers
 * and passes the values to the public static setters. Other generated code can call those setters
 * directly without building an injector.
 */
package us.tallerio.zus.timeline.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class TipsCardStoreMembersInjector implements MembersInjector<TimelineTipsRepository> {
  /**
   * Providers are stored unresolved, so no dependency is created until injectMembers runs.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public TipsCardStoreMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<TimelineTipsRepository> create(
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TipsCardStoreMembersInjector(userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(TimelineTipsRepository instance) {
    // Each call asks both providers again, so injecting the same object twice can replace its
    // fields with new objects if a provider is unscoped.
    injectUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * The setter assigns the field directly, so the field must stay non-private and reachable from
   * this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.data.TipsCardStore.userManager")
  public static void injectUserManager(TimelineTipsRepository instance, AccountService userManager) {
    instance.userManager = userManager;
  }

  /**
   * The value is stored as given, with no null check.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.data.TipsCardStore.mSubscriptionDao")
  public static void injectMSubscriptionDao(TimelineTipsRepository instance,
      SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }
}
