/*
 * Assigns WalletEditAddressPresenter's mMiningManager from a stored Provider. injectMembers calls
 * get() on each invocation and delegates to the static injectMMiningManager, which the matching
 * factory also calls directly after construction.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class WalletEditAddressPresenterInjector implements MembersInjector<WalletEditAddressPresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public WalletEditAddressPresenterInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<WalletEditAddressPresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new WalletEditAddressPresenterInjector(miningManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.WalletEditAddressPresenter.mMiningManager")
  public static void injectMMiningManager(WalletEditAddressPresenter instance,
      MiningManager mMiningManager) {
    // This is a direct assignment, so the field must remain visible to this package, and a repeat
    // call overwrites the earlier manager.
    instance.mMiningManager = mMiningManager;
  }

  @Override
  public void injectMembers(WalletEditAddressPresenter instance) {
    injectMMiningManager(instance, miningManagerProvider.get());
  }
}
