package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IWalletManagementView;

/**
 * Resolves the screen as IWalletManagementView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class WalletManagementViewFactory implements Factory<IWalletManagementView> {
  private final ViewModule module;

  public WalletManagementViewFactory(ViewModule module) {
    this.module = module;
  }

  public static WalletManagementViewFactory create(ViewModule module) {
    return new WalletManagementViewFactory(module);
  }

  public static IWalletManagementView providerWalletManagementView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletManagementView());
  }

  @Override
  public IWalletManagementView get() {
    return providerWalletManagementView(module);
  }
}
