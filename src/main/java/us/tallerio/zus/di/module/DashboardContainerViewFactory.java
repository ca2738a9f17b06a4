package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.main.view.IDashboardContainerView;

/**
 * Resolves the screen as IDashboardContainerView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class DashboardContainerViewFactory implements Factory<IDashboardContainerView> {
  private final ViewModule module;

  public DashboardContainerViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DashboardContainerViewFactory create(ViewModule module) {
    return new DashboardContainerViewFactory(module);
  }

  public static IDashboardContainerView providerDashboardContainerView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardContainerView());
  }

  @Override
  public IDashboardContainerView get() {
    return providerDashboardContainerView(module);
  }
}
