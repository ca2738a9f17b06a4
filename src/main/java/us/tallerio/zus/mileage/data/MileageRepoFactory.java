/*
 * Dagger factory for MileageRepositoryImpl. get builds the object with its no-argument constructor
 * through newInstance, then fills subscriptionDao from the provider through
 * MileageRepoMembersInjector before returning it. Each get call produces a new instance.
 */
package us.tallerio.zus.mileage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageRepoFactory implements Factory<MileageRepositoryImpl> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public MileageRepoFactory(Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public MileageRepositoryImpl get() {
    MileageRepositoryImpl instance = newInstance();
    // subscriptionDao is set after construction, so MileageRepositoryImpl's constructor sees it as null.
    MileageRepoMembersInjector.injectSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static MileageRepoFactory create(
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new MileageRepoFactory(subscriptionDaoProvider);
  }

  /**
   * The returned repository still has its subscriptionDao unset.
   */
  public static MileageRepositoryImpl newInstance() {
    return new MileageRepositoryImpl();
  }
}
