/*
 * Injects an AccountService into a ReferralProgramActivity, storing it in the field called
 * userManager. injectMembers pulls a value from the single stored Dagger provider and hands it to
 * the static injectUserManager, which only performs the assignment and may also be called
 * directly.
 */
package us.tallerio.zus.referral.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralProgramActivityMembersInjector implements MembersInjector<ReferralProgramActivity> {
  // Provides the AccountService type; the field and parameter keep the userManager name that the
  // activity uses.
  private final Provider<AccountService> userManagerProvider;

  public ReferralProgramActivityMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ReferralProgramActivity> create(
      Provider<AccountService> userManagerProvider) {
    return new ReferralProgramActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ReferralProgramActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.referral.activity.ReferralProgramActivity.userManager")
  public static void injectUserManager(ReferralProgramActivity instance,
      AccountService userManager) {
    instance.userManager = userManager;
  }
}
