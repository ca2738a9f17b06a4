/*
 * Supplies IDashboardView to injection by asking ViewModule on every get() call, with no caching.
 * A null result is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.main.view.IDashboardView;

@DaggerGenerated
public final class DashboardViewFactory implements Factory<IDashboardView> {
  private final ViewModule module;

  public DashboardViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DashboardViewFactory create(ViewModule module) {
    return new DashboardViewFactory(module);
  }

  /**
   * Static form usable without a factory instance; get() delegates here with its stored module.
   */
  public static IDashboardView providerIDashboardView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardView());
  }

  @Override
  public IDashboardView get() {
    return providerIDashboardView(module);
  }
}
