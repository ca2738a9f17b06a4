/*
 * Sets AddWalletPresenter's mMiningManager from a Provider of MiningManager. injectMembers
 * resolves the provider at call time, and the static injectMMiningManager is shared with
 * AddWalletPresenterFactory, which calls it right after constructing a presenter.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class AddWalletPresenterInjector implements MembersInjector<AddWalletPresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public AddWalletPresenterInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<AddWalletPresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new AddWalletPresenterInjector(miningManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.AddWalletPresenter.mMiningManager")
  public static void injectMMiningManager(AddWalletPresenter instance,
      MiningManager mMiningManager) {
    // This is a direct field write, so mMiningManager must stay non-private, and a null from the
    // provider would be stored unchecked.
    instance.mMiningManager = mMiningManager;
  }

  @Override
  public void injectMembers(AddWalletPresenter instance) {
    injectMMiningManager(instance, miningManagerProvider.get());
  }
}
