package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.product.activity.address.ShippingAddressContract;

/**
 * Resolves the screen as ShippingAddressContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class ShippingAddressViewFactory implements Factory<ShippingAddressContract.View> {
  private final ViewModule module;

  public ShippingAddressViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ShippingAddressViewFactory create(ViewModule module) {
    return new ShippingAddressViewFactory(module);
  }

  public static ShippingAddressContract.View providerShippingAddressView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShippingAddressView());
  }

  @Override
  public ShippingAddressContract.View get() {
    return providerShippingAddressView(module);
  }
}
