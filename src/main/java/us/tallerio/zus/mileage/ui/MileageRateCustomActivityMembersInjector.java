/*
 * Gives a MileageRateCustomActivity its AccountService after the activity exists: the provider
 * kept from construction is asked for a value on each injectMembers call, and the static setter
 * writes it into mUserManager.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class MileageRateCustomActivityMembersInjector implements MembersInjector<MileageRateCustomActivity> {
  private final Provider<AccountService> userManagerProvider;

  public MileageRateCustomActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MileageRateCustomActivity> create(
      Provider<AccountService> userManagerProvider) {
    return new MileageRateCustomActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MileageRateCustomActivity instance) {
    // get runs again on every injection, so calling injectMembers twice on the same activity
    // overwrites the field with whatever the provider returns then.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageRateCustomActivity.mUserManager")
  public static void injectMUserManager(
      MileageRateCustomActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
