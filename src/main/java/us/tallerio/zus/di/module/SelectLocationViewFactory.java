package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationContract;

/**
 * Resolves the screen as SelectLocationContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class SelectLocationViewFactory implements Factory<SelectLocationContract.View> {
  private final ViewModule module;

  public SelectLocationViewFactory(ViewModule module) {
    this.module = module;
  }

  public static SelectLocationViewFactory create(ViewModule module) {
    return new SelectLocationViewFactory(module);
  }

  public static SelectLocationContract.View providerSelectLocationView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectLocationView());
  }

  @Override
  public SelectLocationContract.View get() {
    return providerSelectLocationView(module);
  }
}
