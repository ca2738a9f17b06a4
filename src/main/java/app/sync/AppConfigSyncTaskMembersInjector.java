/*
 * Dagger members injector for AppConfigSync. On every injectMembers call it asks each provider for
 * an instance and writes it straight into the target's fields. The static inject methods each set
 * one field and can be called on their own, and create builds the injector from the two providers.
 */
package app.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;

/**
 * Fills the injected fields of AppConfigSync. The fields are written directly, so they must
 * not be private.
 */
@DaggerGenerated
public final class AppConfigSyncTaskMembersInjector implements MembersInjector<AppConfigSync> {
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public AppConfigSyncTaskMembersInjector(Provider<CommonDataSource> commonDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AppConfigSync> create(
      Provider<CommonDataSource> commonDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new AppConfigSyncTaskMembersInjector(commonDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AppConfigSync instance) {
    // A provider may hand out a new object on each get(), so separate injected instances can
    // receive separate objects.
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sync.AppConfigSyncTask.mCommonDao")
  public static void injectMCommonDao(AppConfigSync instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sync.AppConfigSyncTask.mUserManager")
  public static void injectMUserManager(AppConfigSync instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
