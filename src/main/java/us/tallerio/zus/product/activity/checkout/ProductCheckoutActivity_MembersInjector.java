/*
 * Gives an existing ProductCheckoutActivity its presenter: injectMembers takes a
 * ProductCheckoutContract.Presenter from the provider and stores it in the activity's presenter
 * field through the static injectPresenter.
 */
package us.tallerio.zus.product.activity.checkout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductCheckoutActivity_MembersInjector implements MembersInjector<ProductCheckoutActivity> {
  private final Provider<ProductCheckoutContract.Presenter> presenterProvider;

  public ProductCheckoutActivity_MembersInjector(
      Provider<ProductCheckoutContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCheckoutActivity> create(
      Provider<ProductCheckoutContract.Presenter> presenterProvider) {
    return new ProductCheckoutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductCheckoutActivity instance) {
    // Each call pulls a value from the provider, so repeated injection may hand the activity a
    // different presenter, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity.presenter")
  public static void injectPresenter(ProductCheckoutActivity instance,
      ProductCheckoutContract.Presenter presenter) {
    // A plain field assignment that overwrites any earlier value.
    instance.presenter = presenter;
  }
}
