/*
 * Fills the mining-manager field of a MiningBalancePresenter that already exists, taking the value
 * from a provider each time injectMembers runs. The static setter lets other code set the same
 * field without going through the provider.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class MiningBalancePresenterMembersInjector implements MembersInjector<MiningBalancePresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public MiningBalancePresenterMembersInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<MiningBalancePresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new MiningBalancePresenterMembersInjector(miningManagerProvider);
  }

  @Override
  public void injectMembers(MiningBalancePresenter instance) {
    // The provider is asked again on every call, so whether presenters share one manager depends
    // on how that provider is bound.
    injectMMiningManager(instance, miningManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.MiningBalancePresenter.mMiningManager")
  public static void injectMMiningManager(MiningBalancePresenter instance,
      MiningManager mMiningManager) {
    instance.mMiningManager = mMiningManager;
  }
}
