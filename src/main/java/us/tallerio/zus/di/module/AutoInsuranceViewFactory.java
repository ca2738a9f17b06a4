package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceContract;

/**
 * Resolves the screen as AutoInsuranceContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class AutoInsuranceViewFactory implements Factory<AutoInsuranceContract.View> {
  private final ViewModule module;

  public AutoInsuranceViewFactory(ViewModule module) {
    this.module = module;
  }

  public static AutoInsuranceViewFactory create(ViewModule module) {
    return new AutoInsuranceViewFactory(module);
  }

  public static AutoInsuranceContract.View providerAutoInsuranceView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoInsuranceView());
  }

  @Override
  public AutoInsuranceContract.View get() {
    return providerAutoInsuranceView(module);
  }
}
