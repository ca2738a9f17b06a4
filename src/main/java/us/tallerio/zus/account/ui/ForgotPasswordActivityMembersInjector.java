package us.tallerio.zus.account.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Sets ForgotPasswordActivity's injected fields, in declaration order.
 */
@DaggerGenerated
public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AccountService> userManagerProvider;

  public ForgotPasswordActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<AccountService> userManagerProvider) {
    return new ForgotPasswordActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.ForgotPasswordActivity.mUserManager")
  public static void injectMUserManager(ForgotPasswordActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
