/*
 * Dagger members injector that fills the activity's subscription repository field from a provider.
 * The static setter writes the field directly, so the field must stay non-private and be visible
 * from this package.
 */
package us.tallerio.zus.subscription.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class RedemptionCodeActivityMembersInjector implements MembersInjector<RedemptionCodeActivity> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public RedemptionCodeActivityMembersInjector(
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<RedemptionCodeActivity> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new RedemptionCodeActivityMembersInjector(subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(RedemptionCodeActivity instance) {
    // The provider is queried on every injection, so whether instances are shared depends on its
    // scope.
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.subscription.ui.RedemptionCodeActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(RedemptionCodeActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    // A plain field write with no null check, so whatever the provider returns is stored as is.
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
