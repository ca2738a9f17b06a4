package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionContract;

/**
 * Resolves the screen as MileageSubscriptionContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MileageSubscriptionViewFactory implements Factory<MileageSubscriptionContract.View> {
  private final ViewModule module;

  public MileageSubscriptionViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MileageSubscriptionViewFactory create(ViewModule module) {
    return new MileageSubscriptionViewFactory(module);
  }

  public static MileageSubscriptionContract.View providerMileageSubscriptionView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMileageSubscriptionView());
  }

  @Override
  public MileageSubscriptionContract.View get() {
    return providerMileageSubscriptionView(module);
  }
}
