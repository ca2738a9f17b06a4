/*
 * Sets the mPresenter field of a WalletManagementActivity from a Provider. The create factory only
 * wraps the provider. Each injectMembers call takes one value from the provider and hands it to
 * the static injectMPresenter, which can also be used on its own to set another presenter.
 */
package us.tallerio.zus.mine.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.WalletManagementContract;

@DaggerGenerated
public final class WalletManagementActivityMembersInjector implements MembersInjector<WalletManagementActivity> {
  private final Provider<WalletManagementContract> mPresenterProvider;

  public WalletManagementActivityMembersInjector(
      Provider<WalletManagementContract> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletManagementActivity> create(
      Provider<WalletManagementContract> mPresenterProvider) {
    return new WalletManagementActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletManagementActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.wallet.WalletManagementActivity.mPresenter")
  public static void injectMPresenter(WalletManagementActivity instance,
      WalletManagementContract mPresenter) {
    // This direct assignment needs the activity's field to be visible from this package, not
    // private.
    instance.mPresenter = mPresenter;
  }
}
