package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeContract;

/**
 * Resolves the screen as SafetyCenterSearchCodeContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class SafetyCenterSearchCodeViewFactory implements Factory<SafetyCenterSearchCodeContract.View> {
  private final ViewModule module;

  public SafetyCenterSearchCodeViewFactory(ViewModule module) {
    this.module = module;
  }

  public static SafetyCenterSearchCodeViewFactory create(ViewModule module) {
    return new SafetyCenterSearchCodeViewFactory(module);
  }

  public static SafetyCenterSearchCodeContract.View providerSafetyCenterSearchCodeView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyCenterSearchCodeView());
  }

  @Override
  public SafetyCenterSearchCodeContract.View get() {
    return providerSafetyCenterSearchCodeView(module);
  }
}
