package us.tallerio.zus.app.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets ProfileSettingPresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class ProfileSettingPresenterMembersInjector implements MembersInjector<ProfileSettingPresenter> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public ProfileSettingPresenterMembersInjector(Provider<AccountService> userManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<ProfileSettingPresenter> create(Provider<AccountService> userManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new ProfileSettingPresenterMembersInjector(userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(ProfileSettingPresenter instance) {
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.presenter.ProfileSettingPresenter.mUserManager")
  public static void injectMUserManager(ProfileSettingPresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.presenter.ProfileSettingPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(ProfileSettingPresenter instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
