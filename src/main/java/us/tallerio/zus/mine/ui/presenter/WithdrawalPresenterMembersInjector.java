/*
 * Sets the mining manager on a WithdrawalPresenter that was built elsewhere, reading it from the
 * provider on each injectMembers call. WithdrawalPresenterFactory reuses the static setter after
 * it constructs the presenter.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class WithdrawalPresenterMembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<MiningManager> miningManagerProvider;

  public WithdrawalPresenterMembersInjector(Provider<MiningManager> miningManagerProvider) {
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<WithdrawalPresenter> create(
      Provider<MiningManager> miningManagerProvider) {
    return new WithdrawalPresenterMembersInjector(miningManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    injectMMiningManager(instance, miningManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.WithdrawalPresenter.mMiningManager")
  public static void injectMMiningManager(WithdrawalPresenter instance,
      MiningManager mMiningManager) {
    // The value is assigned straight to the field, so mMiningManager must not be private and must
    // be reachable from this package. The annotation records which field this method fills.
    instance.mMiningManager = mMiningManager;
  }
}
