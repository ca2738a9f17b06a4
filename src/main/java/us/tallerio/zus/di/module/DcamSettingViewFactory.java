/*
 * Supplies the dcam setting view by delegating each get() to ViewModule.provideDcamSettingView.
 * Nothing is cached, and a null from the module becomes a NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dcam.ui.setting.view.IDcamSettingView;

@DaggerGenerated
public final class DcamSettingViewFactory implements Factory<IDcamSettingView> {
  private final ViewModule module;

  public DcamSettingViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DcamSettingViewFactory create(ViewModule module) {
    return new DcamSettingViewFactory(module);
  }

  /**
   * Static variant for callers that hold a ViewModule but no factory; get() routes through it.
   */
  public static IDcamSettingView providerIDcamSettingView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDcamSettingView());
  }

  @Override
  public IDcamSettingView get() {
    return providerIDcamSettingView(module);
  }
}
