package us.tallerio.zus.account.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Sets CheckZusDeviceActivity's injected fields, in declaration order.
 */
@DaggerGenerated
public final class CheckZusDeviceActivityMembersInjector implements MembersInjector<CheckZusDeviceActivity> {
  private final Provider<AccountService> userManagerProvider;

  public CheckZusDeviceActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CheckZusDeviceActivity> create(Provider<AccountService> userManagerProvider) {
    return new CheckZusDeviceActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CheckZusDeviceActivity instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.account.ui.CheckZusDeviceActivity.mUserManager")
  public static void injectMUserManager(CheckZusDeviceActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
