/*
 * Supplies the mining manager to a WithdrawalStatementPresenter that is already constructed.
 * injectMembers reads the provider once per call and delegates to the static setter, which the
 * presenter's factory also calls right after it builds the instance.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class WithdrawalStatementPresenterMembersInjector implements MembersInjector<WithdrawalStatementPresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public WithdrawalStatementPresenterMembersInjector(
      Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<WithdrawalStatementPresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new WithdrawalStatementPresenterMembersInjector(miningManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalStatementPresenter instance) {
    // Calling this twice on one presenter replaces the field with whatever the provider returns
    // the second time.
    injectMMiningManager(instance, miningManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.WithdrawalStatementPresenter.mMiningManager")
  public static void injectMMiningManager(WithdrawalStatementPresenter instance,
      MiningManager mMiningManager) {
    instance.mMiningManager = mMiningManager;
  }
}
