package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerContract;

/**
 * Resolves the screen as GalneDexContainerContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class GalneDexContainerViewFactory implements Factory<GalneDexContainerContract.View> {
  private final ViewModule module;

  public GalneDexContainerViewFactory(ViewModule module) {
    this.module = module;
  }

  public static GalneDexContainerViewFactory create(ViewModule module) {
    return new GalneDexContainerViewFactory(module);
  }

  public static GalneDexContainerContract.View providerGalneDexContainerView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalneDexContainerView());
  }

  @Override
  public GalneDexContainerContract.View get() {
    return providerGalneDexContainerView(module);
  }
}
