/*
 * Supplies IMileageDetailView to injection by calling ViewModule.provideMileageDetailView on every
 * request. It holds no state beyond the module reference, and a null result triggers
 * NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.view.IMileageDetailView;

@DaggerGenerated
public final class MileageDetailViewFactory implements Factory<IMileageDetailView> {
  private final ViewModule module;

  public MileageDetailViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MileageDetailViewFactory create(ViewModule module) {
    return new MileageDetailViewFactory(module);
  }

  /**
   * Static path used by get(). With a ViewModule built on a null view, the cast yields null and
   * this check throws.
   */
  public static IMileageDetailView providerIMileageDetailView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMileageDetailView());
  }

  @Override
  public IMileageDetailView get() {
    return providerIMileageDetailView(module);
  }
}
