/*
 * Resolves RSAProfileContract.View through ViewModule.provideRsaProfileView on each get(), caching
 * nothing. A null module result becomes a NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.sos.activity.profile.RSAProfileContract;

@DaggerGenerated
public final class RsaProfileViewFactory implements Factory<RSAProfileContract.View> {
  private final ViewModule module;

  public RsaProfileViewFactory(ViewModule module) {
    this.module = module;
  }

  public static RsaProfileViewFactory create(ViewModule module) {
    return new RsaProfileViewFactory(module);
  }

  /**
   * Static path invoked by get() with the stored module; it can be called directly when only a
   * ViewModule is at hand.
   */
  public static RSAProfileContract.View providerRSAProfileView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRsaProfileView());
  }

  @Override
  public RSAProfileContract.View get() {
    return providerRSAProfileView(module);
  }
}
