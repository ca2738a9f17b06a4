package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IMiningView;

/**
 * Resolves the screen as IMiningView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MiningViewFactory implements Factory<IMiningView> {
  private final ViewModule module;

  public MiningViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MiningViewFactory create(ViewModule module) {
    return new MiningViewFactory(module);
  }

  public static IMiningView providerMiningView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiningView());
  }

  @Override
  public IMiningView get() {
    return providerMiningView(module);
  }
}
