package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.ui.view.IProfileSettingView;

/**
 * Resolves the screen as IProfileSettingView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class ProfileSettingViewFactory implements Factory<IProfileSettingView> {
  private final ViewModule module;

  public ProfileSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ProfileSettingViewFactory create(ViewModule module) {
    return new ProfileSettingViewFactory(module);
  }

  public static IProfileSettingView providerProfileSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingView());
  }

  @Override
  public IProfileSettingView get() {
    return providerProfileSettingView(module);
  }
}
