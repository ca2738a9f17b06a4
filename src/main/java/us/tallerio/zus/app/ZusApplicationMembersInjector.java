/*
 * Fills the three injected fields of ZusApplication: app manager, account service and common data
 * source. injectMembers takes one value from each provider and passes it to the matching static
 * setter. The setters are public, so generated component code can also set a single field on its
 * own. The injector keeps no state beyond its providers, so one instance can serve repeated
 * injections.
 */
package us.tallerio.zus.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.IAppManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZusApplicationMembersInjector implements MembersInjector<ZusApplication> {
  // The providers are read only inside injectMembers, so each injection gets whatever the binding
  // yields at that moment.
  private final Provider<IAppManager> appManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  public ZusApplicationMembersInjector(Provider<IAppManager> appManagerProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<ZusApplication> create(Provider<IAppManager> appManagerProvider,
      Provider<AccountService> userManagerProvider, Provider<CommonDataSource> commonDaoProvider) {
    return new ZusApplicationMembersInjector(appManagerProvider, userManagerProvider, commonDaoProvider);
  }

  @Override
  public void injectMembers(ZusApplication instance) {
    // The fields are set in order: app manager, account service, then data source. If a provider
    // throws, the fields already set stay set and the later ones are left untouched.
    injectMAppManager(instance, appManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ZusApplication.mAppManager")
  public static void injectMAppManager(ZusApplication instance, IAppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ZusApplication.mUserManager")
  public static void injectMUserManager(ZusApplication instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ZusApplication.mCommonDao")
  public static void injectMCommonDao(ZusApplication instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
