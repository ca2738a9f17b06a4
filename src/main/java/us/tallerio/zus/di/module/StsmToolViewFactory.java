package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.tpms.sensor.STSMToolContract;

/**
 * Resolves the screen as STSMToolContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class StsmToolViewFactory implements Factory<STSMToolContract.View> {
  private final ViewModule module;

  public StsmToolViewFactory(ViewModule module) {
    this.module = module;
  }

  public static StsmToolViewFactory create(ViewModule module) {
    return new StsmToolViewFactory(module);
  }

  public static STSMToolContract.View providerStsmToolView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStsmToolView());
  }

  @Override
  public STSMToolContract.View get() {
    return providerStsmToolView(module);
  }
}
