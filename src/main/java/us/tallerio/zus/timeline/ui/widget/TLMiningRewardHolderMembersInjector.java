/*
 * Sets the account service field of a TLMiningRewardHolder, either from a stored provider in
 * injectMembers or from a given value in the static helper.
 */
package us.tallerio.zus.timeline.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class TLMiningRewardHolderMembersInjector implements MembersInjector<TLMiningRewardHolder> {
  private final Provider<AccountService> userManagerProvider;

  public TLMiningRewardHolderMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(TLMiningRewardHolder instance) {
    // The field is written directly, so it must stay visible within this package; each call
    // queries the provider again.
    instance.mUserManager = userManagerProvider.get();
  }

  public static MembersInjector<TLMiningRewardHolder> create(
      Provider<AccountService> userManagerProvider) {
    // Returns the interface type, so callers never see this class.
    return new TLMiningRewardHolderMembersInjector(userManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.TLMiningRewardHolder.mUserManager")
  public static void injectMUserManager(TLMiningRewardHolder instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
