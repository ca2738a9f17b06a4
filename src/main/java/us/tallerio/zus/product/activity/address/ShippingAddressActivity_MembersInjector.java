/*
 * Gives an existing ShippingAddressActivity its presenter: injectMembers takes a
 * ShippingAddressContract.Presenter from the provider and stores it in the activity's presenter
 * field through the static injectPresenter, which can also be called on its own.
 */
package us.tallerio.zus.product.activity.address;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShippingAddressActivity_MembersInjector implements MembersInjector<ShippingAddressActivity> {
  private final Provider<ShippingAddressContract.Presenter> presenterProvider;

  public ShippingAddressActivity_MembersInjector(
      Provider<ShippingAddressContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingAddressActivity> create(
      Provider<ShippingAddressContract.Presenter> presenterProvider) {
    return new ShippingAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    // The provider is consulted on every call, so each injected activity receives whatever
    // instance it returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.product.activity.address.ShippingAddressActivity.presenter")
  public static void injectPresenter(ShippingAddressActivity instance,
      ShippingAddressContract.Presenter presenter) {
    // A plain field assignment that overwrites any earlier value.
    instance.presenter = presenter;
  }
}
