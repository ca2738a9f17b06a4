/*
 * Fills WalletEditNamePresenter's mMiningManager from a Provider of MiningManager, resolving it
 * each time injectMembers runs. The static setter is shared with WalletEditNamePresenterFactory.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class WalletEditNamePresenterInjector implements MembersInjector<WalletEditNamePresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public WalletEditNamePresenterInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<WalletEditNamePresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new WalletEditNamePresenterInjector(miningManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.WalletEditNamePresenter.mMiningManager")
  public static void injectMMiningManager(WalletEditNamePresenter instance,
      MiningManager mMiningManager) {
    // This is a plain field write: the field must stay non-private, and a null from the provider
    // is stored as given.
    instance.mMiningManager = mMiningManager;
  }

  @Override
  public void injectMembers(WalletEditNamePresenter instance) {
    // There is one get() per injection, so two injected presenters may receive separate manager
    // instances, depending on what the provider returns.
    injectMMiningManager(instance, miningManagerProvider.get());
  }
}
