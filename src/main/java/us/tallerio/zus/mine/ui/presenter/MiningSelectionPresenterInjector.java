/*
 * Populates a MiningPresenter's mUserManager and mMiningManager fields from two providers.
 * injectMembers resolves both at call time, user manager first. Each static inject method is a
 * plain field assignment that MiningSelectionPresenterFactory reuses after building a presenter,
 * so these two fields must stay non-private and keep their names.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class MiningSelectionPresenterInjector implements MembersInjector<MiningPresenter> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningSelectionPresenterInjector(Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<MiningPresenter> create(
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningSelectionPresenterInjector(userManagerProvider, miningManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenter.mMiningManager")
  public static void injectMMiningManager(MiningPresenter instance,
      MiningManager mMiningManager) {
    // There is no null check: whatever the provider yields, null included, replaces the current
    // value.
    instance.mMiningManager = mMiningManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenter.mUserManager")
  public static void injectMUserManager(MiningPresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @Override
  public void injectMembers(MiningPresenter instance) {
    // Each injection calls get() on both providers, so injecting the same instance again replaces
    // both fields with fresh values from them.
    injectMUserManager(instance, userManagerProvider.get());
    injectMMiningManager(instance, miningManagerProvider.get());
  }
}
