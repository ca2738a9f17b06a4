/*
 * Delivers ProductCheckoutContract.View by delegating every get() to
 * ViewModule.provideProductCheckoutView. It keeps only the module reference and caches nothing,
 * and a null from the module is turned into a NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.product.activity.checkout.ProductCheckoutContract;

@DaggerGenerated
public final class ProductCheckoutViewFactory implements Factory<ProductCheckoutContract.View> {
  private final ViewModule module;

  public ProductCheckoutViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ProductCheckoutViewFactory create(ViewModule module) {
    return new ProductCheckoutViewFactory(module);
  }

  /**
   * Static form used by get(). The module's cast throws ClassCastException if its view is of some
   * other kind.
   */
  public static ProductCheckoutContract.View providerProductCheckoutView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCheckoutView());
  }

  @Override
  public ProductCheckoutContract.View get() {
    return providerProductCheckoutView(module);
  }
}
