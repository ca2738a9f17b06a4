/*
 * Produces ShippingAddressPresenter instances for Dagger. get constructs one with a View from its
 * provider, then sets mUserManager through the static helper of
 * ShippingAddressPresenter_MembersInjector. Construction must come first because the helper writes
 * a field of an existing instance, and newInstance on its own leaves that field unset.
 */
package us.tallerio.zus.product.activity.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class ShippingAddressPresenter_Factory implements Factory<ShippingAddressPresenter> {
  private final Provider<ShippingAddressContract.View> viewProvider;

  private final Provider<AccountService> userManagerProvider;

  public ShippingAddressPresenter_Factory(Provider<ShippingAddressContract.View> viewProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShippingAddressPresenter get() {
    // Each call to get asks both providers again and returns a new presenter.
    ShippingAddressPresenter instance = newInstance(viewProvider.get());
    // The user manager is set after the constructor returns, so the constructor body runs without
    // it.
    ShippingAddressPresenter_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ShippingAddressPresenter_Factory create(
      Provider<ShippingAddressContract.View> viewProvider,
      Provider<AccountService> userManagerProvider) {
    return new ShippingAddressPresenter_Factory(viewProvider, userManagerProvider);
  }

  /** Proxies {@link ShippingAddressPresenter#ShippingAddressPresenter(ShippingAddressContract.View)}. */
  public static ShippingAddressPresenter newInstance(ShippingAddressContract.View view) {
    return new ShippingAddressPresenter(view);
  }
}
