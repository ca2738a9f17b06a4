/*
 * Produces a new MiningBalancePresenter on every get(). It constructs the presenter with an
 * IMiningBalanceView from the view provider, then sets mMiningManager through
 * MiningBalancePresenterMembersInjector.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IMiningBalanceView;

@DaggerGenerated
public final class MiningBalancePresenterFactory implements Factory<MiningBalancePresenter> {
  private final Provider<IMiningBalanceView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningBalancePresenterFactory(Provider<IMiningBalanceView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MiningBalancePresenterFactory create(Provider<IMiningBalanceView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningBalancePresenterFactory(viewProvider, miningManagerProvider);
  }

  /**
   * Constructs the presenter without the manager; callers using this directly have to set
   * mMiningManager themselves.
   */
  public static MiningBalancePresenter newInstance(IMiningBalanceView view) {
    return new MiningBalancePresenter(view);
  }

  @Override
  public MiningBalancePresenter get() {
    MiningBalancePresenter instance = newInstance(viewProvider.get());
    // Injection follows construction, so mMiningManager is still null while the constructor runs.
    MiningBalancePresenterMembersInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
