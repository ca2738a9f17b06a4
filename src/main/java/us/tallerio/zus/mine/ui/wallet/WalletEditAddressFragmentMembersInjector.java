/*
 * Sets the mPresenter field of a WalletEditAddressFragment from a Provider. The create factory
 * only wraps the provider. Each injectMembers call asks the provider for one value and routes it
 * through the static injectMPresenter, which a caller can also use directly to put in a different
 * presenter.
 */
package us.tallerio.zus.mine.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.WalletEditAddressContract;

@DaggerGenerated
public final class WalletEditAddressFragmentMembersInjector implements MembersInjector<WalletEditAddressFragment> {
  private final Provider<WalletEditAddressContract> mPresenterProvider;

  public WalletEditAddressFragmentMembersInjector(
      Provider<WalletEditAddressContract> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletEditAddressFragment> create(
      Provider<WalletEditAddressContract> mPresenterProvider) {
    return new WalletEditAddressFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletEditAddressFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.wallet.WalletEditAddressFragment.mPresenter")
  public static void injectMPresenter(WalletEditAddressFragment instance,
      WalletEditAddressContract mPresenter) {
    // The field is written directly from this class, so it must not be private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
