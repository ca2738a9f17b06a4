/*
 * Fills MiningBalanceActivity's mPresenter field from a Provider of MiningBalanceContract.
 * injectMembers pulls a value from the provider on each call and hands it to the static
 * injectMPresenter, which assigns the field directly, so that field must stay non-private and keep
 * its name.
 */
package us.tallerio.zus.mine.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.MiningBalanceContract;

@DaggerGenerated
public final class MiningBalanceActivityInjector implements MembersInjector<MiningBalanceActivity> {
  private final Provider<MiningBalanceContract> presenterProvider;

  public MiningBalanceActivityInjector(Provider<MiningBalanceContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiningBalanceActivity> create(
      Provider<MiningBalanceContract> presenterProvider) {
    return new MiningBalanceActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.main.MiningBalanceActivity.mPresenter")
  public static void injectMPresenter(MiningBalanceActivity instance,
      MiningBalanceContract mPresenter) {
    // This is a plain assignment, so a second injection overwrites the earlier presenter.
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(MiningBalanceActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }
}
