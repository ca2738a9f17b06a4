/*
 * Provides PremiumInviteContract.View by forwarding each get() to
 * ViewModule.providePremiumInviteView. No caching happens, and null results fail fast through
 * checkNotNullFromProvides.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.ui.activity.invite.PremiumInviteContract;

@DaggerGenerated
public final class PremiumInviteViewFactory implements Factory<PremiumInviteContract.View> {
  private final ViewModule module;

  public PremiumInviteViewFactory(ViewModule module) {
    this.module = module;
  }

  public static PremiumInviteViewFactory create(ViewModule module) {
    return new PremiumInviteViewFactory(module);
  }

  /**
   * Shared by get() and static callers. The module's cast makes this throw ClassCastException when
   * its view lacks the PremiumInviteContract.View interface.
   */
  public static PremiumInviteContract.View providerPremiumInviteView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumInviteView());
  }

  @Override
  public PremiumInviteContract.View get() {
    return providerPremiumInviteView(module);
  }
}
