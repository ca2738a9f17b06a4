package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.bucks.activity.orders.BucksOrdersContract;

/**
 * Resolves the screen as BucksOrdersContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BucksOrdersViewFactory implements Factory<BucksOrdersContract.View> {
  private final ViewModule module;

  public BucksOrdersViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BucksOrdersViewFactory create(ViewModule module) {
    return new BucksOrdersViewFactory(module);
  }

  public static BucksOrdersContract.View providerBucksOrdersView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBucksOrdersView());
  }

  @Override
  public BucksOrdersContract.View get() {
    return providerBucksOrdersView(module);
  }
}
