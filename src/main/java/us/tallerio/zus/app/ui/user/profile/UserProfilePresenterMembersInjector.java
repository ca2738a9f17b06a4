package us.tallerio.zus.app.ui.user.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Sets UserProfilePresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class UserProfilePresenterMembersInjector implements MembersInjector<UserProfilePresenter> {
  private final Provider<AccountService> userManagerProvider;

  public UserProfilePresenterMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserProfilePresenter> create(Provider<AccountService> userManagerProvider) {
    return new UserProfilePresenterMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.user.profile.UserProfilePresenter.mUserManager")
  public static void injectMUserManager(UserProfilePresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
