package us.tallerio.zus.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.account.data.AccountRepository;
import us.tallerio.zus.app.data.CommonDataSource;
import app.galnedex.GalneDexRepository;
import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets UserAccountManager's six injected managers, in declaration order.
 */
@DaggerGenerated
public final class UserAccountManagerMembersInjector implements MembersInjector<UserAccountManager> {
  private final Provider<UserConfigRepository> userConfigManagerProvider;

  private final Provider<GalneDexRepository> userDataManagerProvider;

  private final Provider<AccountRepository> userDaoProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<MiningManager> miningManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public UserAccountManagerMembersInjector(Provider<UserConfigRepository> userConfigManagerProvider, Provider<GalneDexRepository> userDataManagerProvider, Provider<AccountRepository> userDaoProvider, Provider<CommonDataSource> commonDaoProvider, Provider<MiningManager> miningManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.userDaoProvider = userDaoProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.miningManagerProvider = miningManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<UserAccountManager> create(Provider<UserConfigRepository> userConfigManagerProvider, Provider<GalneDexRepository> userDataManagerProvider, Provider<AccountRepository> userDaoProvider, Provider<CommonDataSource> commonDaoProvider, Provider<MiningManager> miningManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new UserAccountManagerMembersInjector(userConfigManagerProvider, userDataManagerProvider, userDaoProvider, commonDaoProvider, miningManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(UserAccountManager instance) {
    injectMUserConfigManager(instance, userConfigManagerProvider.get());
    injectMUserDataManager(instance, userDataManagerProvider.get());
    injectMUserDao(instance, userDaoProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMMiningManager(instance, miningManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mUserConfigManager")
  public static void injectMUserConfigManager(UserAccountManager instance, UserConfigRepository mUserConfigManager) {
    instance.mUserConfigManager = mUserConfigManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mUserDataManager")
  public static void injectMUserDataManager(UserAccountManager instance, GalneDexRepository mUserDataManager) {
    instance.mUserDataManager = mUserDataManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mUserDao")
  public static void injectMUserDao(UserAccountManager instance, AccountRepository mUserDao) {
    instance.mUserDao = mUserDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mCommonDao")
  public static void injectMCommonDao(UserAccountManager instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mMiningManager")
  public static void injectMMiningManager(UserAccountManager instance, MiningManager mMiningManager) {
    instance.mMiningManager = mMiningManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.UserAccountManager.mSubscriptionDao")
  public static void injectMSubscriptionDao(UserAccountManager instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
