/*
 * Creates a WithdrawalPresenter by passing the view from its provider to the constructor, then
 * setting the mining manager field through WithdrawalPresenterMembersInjector. The providers are
 * held but not read until get is called, so each get reads the view and the manager from them
 * again.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IWithdrawalView;

@DaggerGenerated
public final class WithdrawalPresenterFactory implements Factory<WithdrawalPresenter> {
  private final Provider<IWithdrawalView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public WithdrawalPresenterFactory(
      Provider<IWithdrawalView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    // The mining manager field is still unset while the constructor runs.
    WithdrawalPresenter instance = newInstance(viewProvider.get());
    WithdrawalPresenterMembersInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }

  public static WithdrawalPresenterFactory create(
      Provider<IWithdrawalView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new WithdrawalPresenterFactory(viewProvider, miningManagerProvider);
  }

  public static WithdrawalPresenter newInstance(IWithdrawalView view) {
    return new WithdrawalPresenter(view);
  }
}
