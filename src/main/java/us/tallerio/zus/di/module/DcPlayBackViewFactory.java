package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dcam.ui.view.IDCPlayBackView;

/**
 * Resolves the screen as IDCPlayBackView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class DcPlayBackViewFactory implements Factory<IDCPlayBackView> {
  private final ViewModule module;

  public DcPlayBackViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DcPlayBackViewFactory create(ViewModule module) {
    return new DcPlayBackViewFactory(module);
  }

  public static IDCPlayBackView providerDcPlayBackView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDcPlayBackView());
  }

  @Override
  public IDCPlayBackView get() {
    return providerDcPlayBackView(module);
  }
}
