package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.view.IAllMonthReportView;

/**
 * Resolves the screen as IAllMonthReportView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class AllMonthReportViewFactory implements Factory<IAllMonthReportView> {
  private final ViewModule module;

  public AllMonthReportViewFactory(ViewModule module) {
    this.module = module;
  }

  public static AllMonthReportViewFactory create(ViewModule module) {
    return new AllMonthReportViewFactory(module);
  }

  public static IAllMonthReportView providerAllMonthReportView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllMonthReportView());
  }

  @Override
  public IAllMonthReportView get() {
    return providerAllMonthReportView(module);
  }
}
