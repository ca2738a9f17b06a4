package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectContract;

/**
 * Resolves the screen as DashboardDataSelectContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class DashboardDataSelectViewFactory implements Factory<DashboardDataSelectContract.View> {
  private final ViewModule module;

  public DashboardDataSelectViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DashboardDataSelectViewFactory create(ViewModule module) {
    return new DashboardDataSelectViewFactory(module);
  }

  public static DashboardDataSelectContract.View providerDashboardDataSelectView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardDataSelectView());
  }

  @Override
  public DashboardDataSelectContract.View get() {
    return providerDashboardDataSelectView(module);
  }
}
