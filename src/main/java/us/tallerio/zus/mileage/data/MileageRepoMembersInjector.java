package us.tallerio.zus.mileage.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Assigns MileageRepo's subscriptionDao field on an instance that has already been constructed.
 */
@DaggerGenerated
public final class MileageRepoMembersInjector implements MembersInjector<MileageRepo> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public MileageRepoMembersInjector(Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<MileageRepo> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new MileageRepoMembersInjector(subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(MileageRepo instance) {
    // The provider is asked again for each instance, so scoping decides whether repos share one
    // repository.
    injectSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.MileageRepo.subscriptionDao")
  public static void injectSubscriptionDao(MileageRepo instance,
      SubscriptionRepository subscriptionDao) {
    // Overwrites any value already set. The field must be visible to this package.
    instance.subscriptionDao = subscriptionDao;
  }
}
