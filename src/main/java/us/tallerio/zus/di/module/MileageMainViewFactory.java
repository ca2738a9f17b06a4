package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.view.IMileageMainView;

/**
 * Resolves the screen as IMileageMainView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MileageMainViewFactory implements Factory<IMileageMainView> {
  private final ViewModule module;

  public MileageMainViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MileageMainViewFactory create(ViewModule module) {
    return new MileageMainViewFactory(module);
  }

  public static IMileageMainView providerMileageMainView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMileageMainView());
  }

  @Override
  public IMileageMainView get() {
    return providerMileageMainView(module);
  }
}
