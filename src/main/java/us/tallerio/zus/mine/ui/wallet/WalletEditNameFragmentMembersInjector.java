/*
 * Sets the mPresenter field of a WalletEditNameFragment from a Provider. The create factory only
 * wraps the provider. Each injectMembers call pulls one value from the provider and passes it to
 * the static injectMPresenter, which can also be called directly with any presenter.
 */
package us.tallerio.zus.mine.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.WalletEditNameContract;

@DaggerGenerated
public final class WalletEditNameFragmentMembersInjector implements MembersInjector<WalletEditNameFragment> {
  private final Provider<WalletEditNameContract> mPresenterProvider;

  public WalletEditNameFragmentMembersInjector(
      Provider<WalletEditNameContract> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletEditNameFragment> create(
      Provider<WalletEditNameContract> mPresenterProvider) {
    return new WalletEditNameFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletEditNameFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.wallet.WalletEditNameFragment.mPresenter")
  public static void injectMPresenter(WalletEditNameFragment instance,
      WalletEditNameContract mPresenter) {
    // This direct write needs the fragment's field to be visible from this package, not private.
    instance.mPresenter = mPresenter;
  }
}
