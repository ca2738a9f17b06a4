package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.bucks.fragment.main.BucksMainContract;

/**
 * Resolves the screen as BucksMainContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BucksMainViewFactory implements Factory<BucksMainContract.View> {
  private final ViewModule module;

  public BucksMainViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BucksMainViewFactory create(ViewModule module) {
    return new BucksMainViewFactory(module);
  }

  public static BucksMainContract.View providerBucksMainView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBucksMainView());
  }

  @Override
  public BucksMainContract.View get() {
    return providerBucksMainView(module);
  }
}
