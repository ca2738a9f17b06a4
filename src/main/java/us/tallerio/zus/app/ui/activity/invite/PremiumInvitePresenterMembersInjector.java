package us.tallerio.zus.app.ui.activity.invite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets PremiumInvitePresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class PremiumInvitePresenterMembersInjector implements MembersInjector<PremiumInvitePresenter> {
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public PremiumInvitePresenterMembersInjector(Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<PremiumInvitePresenter> create(Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new PremiumInvitePresenterMembersInjector(subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(PremiumInvitePresenter instance) {
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.activity.invite.PremiumInvitePresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(PremiumInvitePresenter instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
