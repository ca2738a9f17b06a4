/*
 * Fills the single mPresenter field of a WithdrawalStatementActivity with a StatementContract. The
 * constructor and create only store the provider, and nothing is fetched until injectMembers runs.
 * The static injectMPresenter then writes the field straight onto the instance.
 */
package us.tallerio.zus.mine.ui.withdrawal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.StatementContract;

@DaggerGenerated
public final class WithdrawalStatementActivityMembersInjector implements MembersInjector<WithdrawalStatementActivity> {
  private final Provider<StatementContract> presenterProvider;

  public WithdrawalStatementActivityMembersInjector(
      Provider<StatementContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalStatementActivity> create(
      Provider<StatementContract> presenterProvider) {
    return new WithdrawalStatementActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalStatementActivity instance) {
    // A fresh get() on each call, so a second injection overwrites the presenter set by the first.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivity.mPresenter")
  public static void injectMPresenter(WithdrawalStatementActivity instance,
      StatementContract mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
