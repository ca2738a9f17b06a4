/*
 * Builds AddWalletPresenter in two steps: the constructor receives an IAddWalletView from its
 * provider, then mMiningManager is set through AddWalletPresenterInjector's static method. Each
 * get() creates a new presenter.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IAddWalletView;

@DaggerGenerated
public final class AddWalletPresenterFactory implements Factory<AddWalletPresenter> {
  private final Provider<IAddWalletView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public AddWalletPresenterFactory(Provider<IAddWalletView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static AddWalletPresenterFactory create(Provider<IAddWalletView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new AddWalletPresenterFactory(viewProvider, miningManagerProvider);
  }

  /**
   * Takes only the view and leaves the mining manager unset.
   */
  public static AddWalletPresenter newInstance(IAddWalletView view) {
    return new AddWalletPresenter(view);
  }

  @Override
  public AddWalletPresenter get() {
    // The manager is assigned only after construction, so the presenter's constructor sees
    // mMiningManager as null and must not use it.
    AddWalletPresenter instance = newInstance(viewProvider.get());
    AddWalletPresenterInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
