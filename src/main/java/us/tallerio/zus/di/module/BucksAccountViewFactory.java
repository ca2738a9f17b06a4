package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.bucks.activity.account.BucksAccountContract;

/**
 * Resolves the screen as BucksAccountContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BucksAccountViewFactory implements Factory<BucksAccountContract.View> {
  private final ViewModule module;

  public BucksAccountViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BucksAccountViewFactory create(ViewModule module) {
    return new BucksAccountViewFactory(module);
  }

  public static BucksAccountContract.View providerBucksAccountView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBucksAccountView());
  }

  @Override
  public BucksAccountContract.View get() {
    return providerBucksAccountView(module);
  }
}
