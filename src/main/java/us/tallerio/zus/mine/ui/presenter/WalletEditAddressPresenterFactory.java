/*
 * Creates a fresh WalletEditAddressPresenter on each get(). The IWalletEditAddressView from its
 * provider goes to the constructor, and the MiningManager is written into mMiningManager
 * afterwards by WalletEditAddressPresenterInjector's static method. Both providers are stored by
 * create or the constructor and resolved only inside get().
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IWalletEditAddressView;

@DaggerGenerated
public final class WalletEditAddressPresenterFactory implements Factory<WalletEditAddressPresenter> {
  private final Provider<IWalletEditAddressView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public WalletEditAddressPresenterFactory(Provider<IWalletEditAddressView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static WalletEditAddressPresenterFactory create(Provider<IWalletEditAddressView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new WalletEditAddressPresenterFactory(viewProvider, miningManagerProvider);
  }

  /**
   * The presenter returned here has no mining manager; the caller must assign it.
   */
  public static WalletEditAddressPresenter newInstance(IWalletEditAddressView view) {
    return new WalletEditAddressPresenter(view);
  }

  @Override
  public WalletEditAddressPresenter get() {
    WalletEditAddressPresenter instance = newInstance(viewProvider.get());
    // This runs after construction, so the constructor cannot rely on mMiningManager being set.
    WalletEditAddressPresenterInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
