package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IWalletEditNameView;

/**
 * Resolves the screen as IWalletEditNameView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class WalletEditNameViewFactory implements Factory<IWalletEditNameView> {
  private final ViewModule module;

  public WalletEditNameViewFactory(ViewModule module) {
    this.module = module;
  }

  public static WalletEditNameViewFactory create(ViewModule module) {
    return new WalletEditNameViewFactory(module);
  }

  public static IWalletEditNameView providerWalletEditNameView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletEditNameView());
  }

  @Override
  public IWalletEditNameView get() {
    return providerWalletEditNameView(module);
  }
}
