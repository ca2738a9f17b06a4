/*
 * Gives a MiningVerifyIDActivity its account service. injectMembers reads one value from the
 * provider and stores it in the activity through the static setter, which other code may call
 * directly with a value of its own.
 */
package us.tallerio.zus.mine.ui.verify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class MiningVerifyIDActivityMembersInjector implements MembersInjector<MiningVerifyIDActivity> {
  private final Provider<AccountService> userManagerProvider;

  public MiningVerifyIDActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MiningVerifyIDActivity> create(
      Provider<AccountService> userManagerProvider) {
    return new MiningVerifyIDActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MiningVerifyIDActivity instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyIDActivity.mUserManager")
  public static void injectMUserManager(MiningVerifyIDActivity instance,
      AccountService mUserManager) {
    // The assignment is direct, so mUserManager must be reachable from this package. A null value
    // is stored unchanged.
    instance.mUserManager = mUserManager;
  }
}
