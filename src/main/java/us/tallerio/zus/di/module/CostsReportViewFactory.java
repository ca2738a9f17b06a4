package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.view.ICostsReportView;

/**
 * Resolves the screen as ICostsReportView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class CostsReportViewFactory implements Factory<ICostsReportView> {
  private final ViewModule module;

  public CostsReportViewFactory(ViewModule module) {
    this.module = module;
  }

  public static CostsReportViewFactory create(ViewModule module) {
    return new CostsReportViewFactory(module);
  }

  public static ICostsReportView providerCostsReportView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCostsReportView());
  }

  @Override
  public ICostsReportView get() {
    return providerCostsReportView(module);
  }
}
