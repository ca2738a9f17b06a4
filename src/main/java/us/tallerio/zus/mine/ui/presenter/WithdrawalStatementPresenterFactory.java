/*
 * Produces WithdrawalStatementPresenter objects. get reads the view from its provider, passes it
 * to the constructor, then reads the mining manager and sets it through the members injector's
 * static method. The static newInstance builds the presenter without touching any provider, which
 * leaves the mining manager unset until something calls the injector.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IWithdrawalStatementView;

@DaggerGenerated
public final class WithdrawalStatementPresenterFactory implements Factory<WithdrawalStatementPresenter> {
  private final Provider<IWithdrawalStatementView> viewProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public WithdrawalStatementPresenterFactory(
      Provider<IWithdrawalStatementView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  @Override
  public WithdrawalStatementPresenter get() {
    WithdrawalStatementPresenter instance = newInstance(viewProvider.get());
    // This runs after construction, so code in the presenter's constructor sees no mining manager
    // yet.
    WithdrawalStatementPresenterMembersInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }

  public static WithdrawalStatementPresenterFactory create(
      Provider<IWithdrawalStatementView> viewProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new WithdrawalStatementPresenterFactory(viewProvider, miningManagerProvider);
  }

  public static WithdrawalStatementPresenter newInstance(
      IWithdrawalStatementView view) {
    return new WithdrawalStatementPresenter(view);
  }
}
