/*
 * Resolves IEzzySaverView from ViewModule on each get() call without caching.
 * checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.pro.ui.view.IEzzySaverView;

@DaggerGenerated
public final class EzzySaverViewFactory implements Factory<IEzzySaverView> {
  private final ViewModule module;

  public EzzySaverViewFactory(ViewModule module) {
    this.module = module;
  }

  public static EzzySaverViewFactory create(ViewModule module) {
    return new EzzySaverViewFactory(module);
  }

  /**
   * Shared by get() and direct static callers. A failing cast inside the module propagates from
   * here as ClassCastException.
   */
  public static IEzzySaverView providerIEzzySaverView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEzzySaverView());
  }

  @Override
  public IEzzySaverView get() {
    return providerIEzzySaverView(module);
  }
}
