package us.tallerio.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import us.tallerio.base.view.BaseView;

/**
 * The provider calls DaggerViewComponent makes into ViewModule.
 */
@DaggerGenerated
public final class ViewProviders {

  private ViewProviders() {
  }

  public static BaseView provideLifecycleProvider(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleProvider());
  }
}
