package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreContract;

/**
 * Resolves the screen as DrivingScoreContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class DrivingScoreViewFactory implements Factory<DrivingScoreContract.View> {
  private final ViewModule module;

  public DrivingScoreViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DrivingScoreViewFactory create(ViewModule module) {
    return new DrivingScoreViewFactory(module);
  }

  public static DrivingScoreContract.View providerDrivingScoreView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrivingScoreView());
  }

  @Override
  public DrivingScoreContract.View get() {
    return providerDrivingScoreView(module);
  }
}
