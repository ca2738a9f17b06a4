package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingContract;

/**
 * Resolves the screen as SafetyCenterSettingContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class SafetyCenterSettingViewFactory implements Factory<SafetyCenterSettingContract.View> {
  private final ViewModule module;

  public SafetyCenterSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static SafetyCenterSettingViewFactory create(ViewModule module) {
    return new SafetyCenterSettingViewFactory(module);
  }

  public static SafetyCenterSettingContract.View providerSafetyCenterSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyCenterSettingView());
  }

  @Override
  public SafetyCenterSettingContract.View get() {
    return providerSafetyCenterSettingView(module);
  }
}
