/*
 * Sets mUserManager on an already constructed ShippingAddressPresenter with an AccountService from
 * a Provider. injectMembers serves callers that only hold the injector, while the presenter
 * factory calls the static injectMUserManager directly right after construction.
 */
package us.tallerio.zus.product.activity.address;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class ShippingAddressPresenter_MembersInjector implements MembersInjector<ShippingAddressPresenter> {
  private final Provider<AccountService> userManagerProvider;

  public ShippingAddressPresenter_MembersInjector(
      Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShippingAddressPresenter> create(
      Provider<AccountService> userManagerProvider) {
    return new ShippingAddressPresenter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ShippingAddressPresenter instance) {
    // The provider is queried once per injected presenter.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.product.activity.address.ShippingAddressPresenter.mUserManager")
  public static void injectMUserManager(ShippingAddressPresenter instance,
      AccountService mUserManager) {
    // A direct field write, so the field must be accessible from this package; a second injection
    // replaces the first value.
    instance.mUserManager = mUserManager;
  }
}
