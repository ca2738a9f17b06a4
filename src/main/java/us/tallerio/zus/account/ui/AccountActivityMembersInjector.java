package us.tallerio.zus.account.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.IAppManager;

/**
 * Sets AccountActivity's injected fields, in declaration order.
 */
@DaggerGenerated
public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<IAppManager> appManagerProvider;

  public AccountActivityMembersInjector(Provider<CommonDataSource> commonDaoProvider, Provider<AccountService> userManagerProvider, Provider<IAppManager> appManagerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<CommonDataSource> commonDaoProvider, Provider<AccountService> userManagerProvider, Provider<IAppManager> appManagerProvider) {
    return new AccountActivityMembersInjector(commonDaoProvider, userManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.AccountActivity.mCommonDao")
  public static void injectMCommonDao(AccountActivity instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.AccountActivity.mUserManager")
  public static void injectMUserManager(AccountActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.AccountActivity.mAppManager")
  public static void injectMAppManager(AccountActivity instance, IAppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
