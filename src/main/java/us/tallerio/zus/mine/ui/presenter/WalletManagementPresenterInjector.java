/*
 * Sets WalletManagementPresenter's mMiningManager from a stored Provider. injectMembers resolves
 * it on each call and passes it to the static injectMMiningManager, which
 * WalletManagementPresenterFactory also calls right after construction.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class WalletManagementPresenterInjector implements MembersInjector<WalletManagementPresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public WalletManagementPresenterInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<WalletManagementPresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new WalletManagementPresenterInjector(miningManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.WalletManagementPresenter.mMiningManager")
  public static void injectMMiningManager(WalletManagementPresenter instance,
      MiningManager mMiningManager) {
    // This is a bare assignment, so the field must stay non-private, and it keeps whatever the
    // provider returned, null included.
    instance.mMiningManager = mMiningManager;
  }

  @Override
  public void injectMembers(WalletManagementPresenter instance) {
    injectMMiningManager(instance, miningManagerProvider.get());
  }
}
