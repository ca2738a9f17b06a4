package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.bucks.activity.settings.BucksSettingContract;

/**
 * Resolves the screen as BucksSettingContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BucksSettingViewFactory implements Factory<BucksSettingContract.View> {
  private final ViewModule module;

  public BucksSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BucksSettingViewFactory create(ViewModule module) {
    return new BucksSettingViewFactory(module);
  }

  public static BucksSettingContract.View providerBucksSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBucksSettingView());
  }

  @Override
  public BucksSettingContract.View get() {
    return providerBucksSettingView(module);
  }
}
