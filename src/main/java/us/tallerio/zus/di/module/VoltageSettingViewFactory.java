package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingContract;

/**
 * Resolves the screen as VoltageSettingContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class VoltageSettingViewFactory implements Factory<VoltageSettingContract.View> {
  private final ViewModule module;

  public VoltageSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static VoltageSettingViewFactory create(ViewModule module) {
    return new VoltageSettingViewFactory(module);
  }

  public static VoltageSettingContract.View providerVoltageSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoltageSettingView());
  }

  @Override
  public VoltageSettingContract.View get() {
    return providerVoltageSettingView(module);
  }
}
