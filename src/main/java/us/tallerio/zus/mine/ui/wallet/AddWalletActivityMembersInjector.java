/*
 * Sets the mPresenter field of an AddWalletActivity from a Provider. The create factory wraps the
 * provider, and injectMembers takes one value from it per call and passes it to the static
 * injectMPresenter, which can also be called on its own to set a chosen presenter.
 */
package us.tallerio.zus.mine.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mine.ui.presenter.AddWalletContract;

@DaggerGenerated
public final class AddWalletActivityMembersInjector implements MembersInjector<AddWalletActivity> {
  private final Provider<AddWalletContract> mPresenterProvider;

  public AddWalletActivityMembersInjector(Provider<AddWalletContract> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWalletActivity> create(
      Provider<AddWalletContract> mPresenterProvider) {
    return new AddWalletActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWalletActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.wallet.AddWalletActivity.mPresenter")
  public static void injectMPresenter(AddWalletActivity instance,
      AddWalletContract mPresenter) {
    // The field is assigned directly from this class, so it must stay visible (not private) within
    // the package.
    instance.mPresenter = mPresenter;
  }
}
