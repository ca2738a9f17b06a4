/*
 * Builds a WalletEditNamePresenter on each get(), passing the IWalletEditNameView from its
 * provider to the constructor and then assigning mMiningManager through
 * WalletEditNamePresenterInjector.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IWalletEditNameView;

@DaggerGenerated
public final class WalletEditNamePresenterFactory implements Factory<WalletEditNamePresenter> {
  private final Provider<IWalletEditNameView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public WalletEditNamePresenterFactory(Provider<IWalletEditNameView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static WalletEditNamePresenterFactory create(Provider<IWalletEditNameView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new WalletEditNamePresenterFactory(viewProvider, miningManagerProvider);
  }

  /**
   * Only the view is supplied here; the manager field is left for the caller to set.
   */
  public static WalletEditNamePresenter newInstance(IWalletEditNameView view) {
    return new WalletEditNamePresenter(view);
  }

  @Override
  public WalletEditNamePresenter get() {
    WalletEditNamePresenter instance = newInstance(viewProvider.get());
    // The manager arrives after the constructor returns, so code run during construction sees it
    // as null.
    WalletEditNamePresenterInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
