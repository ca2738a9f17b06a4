package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingContract;

/**
 * Resolves the screen as TireSensorSettingContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class TireSensorSettingViewFactory implements Factory<TireSensorSettingContract.View> {
  private final ViewModule module;

  public TireSensorSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static TireSensorSettingViewFactory create(ViewModule module) {
    return new TireSensorSettingViewFactory(module);
  }

  public static TireSensorSettingContract.View providerTireSensorSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireSensorSettingView());
  }

  @Override
  public TireSensorSettingContract.View get() {
    return providerTireSensorSettingView(module);
  }
}
