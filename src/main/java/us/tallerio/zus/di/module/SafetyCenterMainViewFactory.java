package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainContract;

/**
 * Resolves the screen as SafetyCenterMainContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class SafetyCenterMainViewFactory implements Factory<SafetyCenterMainContract.View> {
  private final ViewModule module;

  public SafetyCenterMainViewFactory(ViewModule module) {
    this.module = module;
  }

  public static SafetyCenterMainViewFactory create(ViewModule module) {
    return new SafetyCenterMainViewFactory(module);
  }

  public static SafetyCenterMainContract.View providerSafetyCenterMainView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyCenterMainView());
  }

  @Override
  public SafetyCenterMainContract.View get() {
    return providerSafetyCenterMainView(module);
  }
}
