/*
 * Dagger members injector that fills StartupScreenUtil's mUserManager field with an AccountService
 * from a provider. The constructor or create keeps the provider. Each injectMembers call asks it
 * for a value, then assigns the field through the static helper, which works only because the
 * field is not private and is in the same package.
 */
package us.tallerio.zus.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class StartupScreenUtilMembersInjector implements MembersInjector<StartupScreenUtil> {
  private final Provider<AccountService> mUserManagerProvider;

  public StartupScreenUtilMembersInjector(Provider<AccountService> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<StartupScreenUtil> create(Provider<AccountService> mUserManagerProvider) {
    return new StartupScreenUtilMembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(StartupScreenUtil instance) {
    // get runs on every injection, so whether instances share one AccountService depends on how
    // the provider's binding is scoped.
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.util.StartupScreenUtil.mUserManager")
  public static void injectMUserManager(StartupScreenUtil instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
