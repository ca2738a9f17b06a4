/*
 * Injects the AccountService into DataLogActivity through Dagger's members-injection path. It
 * reads the Provider on each injectMembers call and writes the result straight into the activity's
 * mUserManager field.
 */
package us.tallerio.zus.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class DataLogActivityMembersInjector implements MembersInjector<DataLogActivity> {
  private final Provider<AccountService> userManagerProvider;

  public DataLogActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DataLogActivity> create(Provider<AccountService> userManagerProvider) {
    return new DataLogActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DataLogActivity instance) {
    // The Provider is queried per call, so whether activities share one AccountService depends on
    // its binding.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.DataLogActivity.mUserManager")
  public static void injectMUserManager(DataLogActivity instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
