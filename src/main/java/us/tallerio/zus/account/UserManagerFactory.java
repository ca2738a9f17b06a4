package us.tallerio.zus.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.account.data.AccountRepository;
import us.tallerio.zus.app.data.CommonDataSource;
import app.galnedex.GalneDexRepository;
import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Builds a UserAccountManager with its no-arg constructor, then injects its managers from the providers, fresh on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagerFactory implements Factory<UserAccountManager> {
  private final Provider<AccountRepository> userDaoProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<UserConfigRepository> userConfigManagerProvider;

  private final Provider<GalneDexRepository> userDataManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public UserManagerFactory(Provider<AccountRepository> userDaoProvider, Provider<CommonDataSource> commonDaoProvider, Provider<UserConfigRepository> userConfigManagerProvider, Provider<GalneDexRepository> userDataManagerProvider, Provider<MiningManager> miningManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static UserManagerFactory create(Provider<AccountRepository> userDaoProvider, Provider<CommonDataSource> commonDaoProvider, Provider<UserConfigRepository> userConfigManagerProvider, Provider<GalneDexRepository> userDataManagerProvider, Provider<MiningManager> miningManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new UserManagerFactory(userDaoProvider, commonDaoProvider, userConfigManagerProvider, userDataManagerProvider, miningManagerProvider, subscriptionDaoProvider);
  }

  public static UserAccountManager newInstance() {
    return new UserAccountManager();
  }

  @Override
  public UserAccountManager get() {
    UserAccountManager instance = newInstance();
    UserAccountManagerMembersInjector.injectMUserDao(instance, userDaoProvider.get());
    UserAccountManagerMembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
    UserAccountManagerMembersInjector.injectMUserConfigManager(instance, userConfigManagerProvider.get());
    UserAccountManagerMembersInjector.injectMUserDataManager(instance, userDataManagerProvider.get());
    UserAccountManagerMembersInjector.injectMMiningManager(instance, miningManagerProvider.get());
    UserAccountManagerMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }
}
