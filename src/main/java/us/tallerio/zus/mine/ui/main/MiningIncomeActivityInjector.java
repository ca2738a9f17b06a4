/*
 * Sets MiningIncomeActivity's mPresenter to a MiningIncomePresenterContract obtained from the held
 * Provider. create and the constructor only store the provider. Nothing is resolved until
 * injectMembers runs, which calls presenterProvider.get() once and passes the result to the static
 * injectMPresenter.
 */
package us.tallerio.zus.mine.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenterContract;

@DaggerGenerated
public final class MiningIncomeActivityInjector implements MembersInjector<MiningIncomeActivity> {
  private final Provider<MiningIncomePresenterContract> presenterProvider;

  public MiningIncomeActivityInjector(Provider<MiningIncomePresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiningIncomeActivity> create(
      Provider<MiningIncomePresenterContract> presenterProvider) {
    return new MiningIncomeActivityInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.main.MiningIncomeActivity.mPresenter")
  public static void injectMPresenter(MiningIncomeActivity instance,
      MiningIncomePresenterContract mPresenter) {
    // Writes the field directly, so a null from the provider is stored as is, and the field must
    // stay visible within the package.
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(MiningIncomeActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }
}
