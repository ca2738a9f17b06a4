/*
 * Dagger members injector that fills the subscriptionDao field of a MileageRepositoryImpl with a
 * SubscriptionRepository. injectMembers fetches from the provider on each call and delegates to
 * the static injectSubscriptionDao. MileageRepoFactory.get calls that static method directly after
 * constructing the repository, so both paths set the field the same way.
 */
package us.tallerio.zus.mileage.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Assigns MileageRepositoryImpl's subscriptionDao field on an instance that has already been constructed.
 */
@DaggerGenerated
public final class MileageRepoMembersInjector implements MembersInjector<MileageRepositoryImpl> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public MileageRepoMembersInjector(Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<MileageRepositoryImpl> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new MileageRepoMembersInjector(subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(MileageRepositoryImpl instance) {
    injectSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.MileageRepositoryImpl.subscriptionDao")
  public static void injectSubscriptionDao(MileageRepositoryImpl instance,
      SubscriptionRepository subscriptionDao) {
    // Writes straight to the field, so the field must be reachable from this package; any earlier
    // value is replaced.
    instance.subscriptionDao = subscriptionDao;
  }
}
