package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawContract;

/**
 * Resolves the screen as BucksWithdrawContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BucksWithdrawViewFactory implements Factory<BucksWithdrawContract.View> {
  private final ViewModule module;

  public BucksWithdrawViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BucksWithdrawViewFactory create(ViewModule module) {
    return new BucksWithdrawViewFactory(module);
  }

  public static BucksWithdrawContract.View providerBucksWithdrawView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBucksWithdrawView());
  }

  @Override
  public BucksWithdrawContract.View get() {
    return providerBucksWithdrawView(module);
  }
}
