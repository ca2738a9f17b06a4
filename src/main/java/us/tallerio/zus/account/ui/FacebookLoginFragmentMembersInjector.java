package us.tallerio.zus.account.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.IAppManager;

/**
 * Sets FacebookLoginFragment's injected fields, in declaration order.
 */
@DaggerGenerated
public final class FacebookLoginFragmentMembersInjector implements MembersInjector<FacebookLoginFragment> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<IAppManager> appManagerProvider;

  public FacebookLoginFragmentMembersInjector(Provider<AccountService> userManagerProvider, Provider<IAppManager> appManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FacebookLoginFragment> create(Provider<AccountService> userManagerProvider, Provider<IAppManager> appManagerProvider) {
    return new FacebookLoginFragmentMembersInjector(userManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FacebookLoginFragment instance) {
    injectMUserManager(instance, userManagerProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.FacebookLoginFragment.mUserManager")
  public static void injectMUserManager(FacebookLoginFragment instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.FacebookLoginFragment.mAppManager")
  public static void injectMAppManager(FacebookLoginFragment instance, IAppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
