package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IWalletEditAddressView;

/**
 * Resolves the screen as IWalletEditAddressView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class WalletEditAddressViewFactory implements Factory<IWalletEditAddressView> {
  private final ViewModule module;

  public WalletEditAddressViewFactory(ViewModule module) {
    this.module = module;
  }

  public static WalletEditAddressViewFactory create(ViewModule module) {
    return new WalletEditAddressViewFactory(module);
  }

  public static IWalletEditAddressView providerWalletEditAddressView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletEditAddressView());
  }

  @Override
  public IWalletEditAddressView get() {
    return providerWalletEditAddressView(module);
  }
}
