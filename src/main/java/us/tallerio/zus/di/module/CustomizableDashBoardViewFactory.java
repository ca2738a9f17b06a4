package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.pro.ui.view.ICustomizableDashBoardView;

/**
 * Resolves the screen as ICustomizableDashBoardView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class CustomizableDashBoardViewFactory implements Factory<ICustomizableDashBoardView> {
  private final ViewModule module;

  public CustomizableDashBoardViewFactory(ViewModule module) {
    this.module = module;
  }

  public static CustomizableDashBoardViewFactory create(ViewModule module) {
    return new CustomizableDashBoardViewFactory(module);
  }

  public static ICustomizableDashBoardView providerCustomizableDashBoardView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomizableDashBoardView());
  }

  @Override
  public ICustomizableDashBoardView get() {
    return providerCustomizableDashBoardView(module);
  }
}
