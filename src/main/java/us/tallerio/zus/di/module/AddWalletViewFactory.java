package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IAddWalletView;

/**
 * Resolves the screen as IAddWalletView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class AddWalletViewFactory implements Factory<IAddWalletView> {
  private final ViewModule module;

  public AddWalletViewFactory(ViewModule module) {
    this.module = module;
  }

  public static AddWalletViewFactory create(ViewModule module) {
    return new AddWalletViewFactory(module);
  }

  public static IAddWalletView providerAddWalletView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddWalletView());
  }

  @Override
  public IAddWalletView get() {
    return providerAddWalletView(module);
  }
}
