/*
 * Gives a MileageRateActivity its AccountService after the activity exists: the provider kept from
 * construction is asked for a value on each injectMembers call, and the static setter writes it
 * into mUserManager.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class MileageRateActivityMembersInjector implements MembersInjector<MileageRateActivity> {
  private final Provider<AccountService> userManagerProvider;

  public MileageRateActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MileageRateActivity> create(
      Provider<AccountService> userManagerProvider) {
    return new MileageRateActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MileageRateActivity instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageRateActivity.mUserManager")
  public static void injectMUserManager(MileageRateActivity instance, AccountService mUserManager) {
    // Direct assignment, so mUserManager must stay non-private and in this package; the value is
    // not checked.
    instance.mUserManager = mUserManager;
  }
}
