/*
 * Yields the pro dashboard contract view by asking ViewModule on every get(), so each request
 * re-reads the module's view reference. Null results raise NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardContract;

@DaggerGenerated
public final class ProDashboardViewFactory implements Factory<ProDashboardContract.View> {
  private final ViewModule module;

  public ProDashboardViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ProDashboardViewFactory create(ViewModule module) {
    return new ProDashboardViewFactory(module);
  }

  /**
   * Callable without creating a factory; get() uses it with the stored module.
   */
  public static ProDashboardContract.View providerProDashboardView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProDashboardView());
  }

  @Override
  public ProDashboardContract.View get() {
    return providerProDashboardView(module);
  }
}
