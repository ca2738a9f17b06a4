/*
 * Makes a new WalletManagementPresenter on each get(). The constructor takes an
 * IWalletManagementView from the view provider, then WalletManagementPresenterInjector's static
 * method sets mMiningManager. create and the constructor just store the two providers.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IWalletManagementView;

@DaggerGenerated
public final class WalletManagementPresenterFactory implements Factory<WalletManagementPresenter> {
  private final Provider<IWalletManagementView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public WalletManagementPresenterFactory(Provider<IWalletManagementView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static WalletManagementPresenterFactory create(
      Provider<IWalletManagementView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new WalletManagementPresenterFactory(viewProvider, miningManagerProvider);
  }

  public static WalletManagementPresenter newInstance(IWalletManagementView view) {
    // The returned presenter has no mining manager yet; callers of newInstance must set it.
    return new WalletManagementPresenter(view);
  }

  @Override
  public WalletManagementPresenter get() {
    WalletManagementPresenter instance = newInstance(viewProvider.get());
    // The manager is set after construction, so the presenter's constructor must not touch
    // mMiningManager.
    WalletManagementPresenterInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
