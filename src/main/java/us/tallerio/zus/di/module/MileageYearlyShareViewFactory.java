package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareContract;

/**
 * Resolves the screen as MileageYearlyShareContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MileageYearlyShareViewFactory implements Factory<MileageYearlyShareContract.View> {
  private final ViewModule module;

  public MileageYearlyShareViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MileageYearlyShareViewFactory create(ViewModule module) {
    return new MileageYearlyShareViewFactory(module);
  }

  public static MileageYearlyShareContract.View providerMileageYearlyShareView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMileageYearlyShareView());
  }

  @Override
  public MileageYearlyShareContract.View get() {
    return providerMileageYearlyShareView(module);
  }
}
