/*
 * Sets the mUserManager field of an existing SafetyCenterSearchCodePresenter to an AccountService.
 * injectMembers reads the stored Provider and delegates to the static injectMUserManager.
 * SafetyCenterSearchCodePresenterFactory also calls that setter directly after construction.
 */
package us.tallerio.zus.safety.ui.activity.searchcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class SafetyCenterSearchCodePresenterMembersInjector implements MembersInjector<SafetyCenterSearchCodePresenter> {
  private final Provider<AccountService> userManagerProvider;

  public SafetyCenterSearchCodePresenterMembersInjector(
      Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SafetyCenterSearchCodePresenter> create(
      Provider<AccountService> userManagerProvider) {
    return new SafetyCenterSearchCodePresenterMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SafetyCenterSearchCodePresenter instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodePresenter.mUserManager")
  public static void injectMUserManager(SafetyCenterSearchCodePresenter instance,
      AccountService mUserManager) {
    // Plain assignment with no null check, so a null argument leaves the field null. A repeated
    // call replaces the earlier AccountService.
    instance.mUserManager = mUserManager;
  }
}
