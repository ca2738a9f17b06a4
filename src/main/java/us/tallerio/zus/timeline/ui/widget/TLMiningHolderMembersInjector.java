/*
 * Sets the account service field of a TLMiningHolder, either through injectMembers from a stored
 * provider or through the static helper from a ready value.
 */
package us.tallerio.zus.timeline.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class TLMiningHolderMembersInjector implements MembersInjector<TLMiningHolder> {
  private final Provider<AccountService> userManagerProvider;

  public TLMiningHolderMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(TLMiningHolder instance) {
    // Each call asks the provider again and overwrites any earlier value.
    instance.mUserManager = userManagerProvider.get();
  }

  public static MembersInjector<TLMiningHolder> create(
      Provider<AccountService> userManagerProvider) {
    return new TLMiningHolderMembersInjector(userManagerProvider);
  }

  /**
   * The signature string ties this helper to the field it writes.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.TLMiningHolder.mUserManager")
  public static void injectMUserManager(TLMiningHolder instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
