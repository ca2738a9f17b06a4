package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArContract;

/**
 * Resolves the screen as GalneDexArContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class GalneDexArViewFactory implements Factory<GalneDexArContract.View> {
  private final ViewModule module;

  public GalneDexArViewFactory(ViewModule module) {
    this.module = module;
  }

  public static GalneDexArViewFactory create(ViewModule module) {
    return new GalneDexArViewFactory(module);
  }

  public static GalneDexArContract.View providerGalneDexArView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalneDexArView());
  }

  @Override
  public GalneDexArContract.View get() {
    return providerGalneDexArView(module);
  }
}
