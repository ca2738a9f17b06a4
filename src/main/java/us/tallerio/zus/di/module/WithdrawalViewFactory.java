package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IWithdrawalView;

/**
 * Resolves the screen as IWithdrawalView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class WithdrawalViewFactory implements Factory<IWithdrawalView> {
  private final ViewModule module;

  public WithdrawalViewFactory(ViewModule module) {
    this.module = module;
  }

  public static WithdrawalViewFactory create(ViewModule module) {
    return new WithdrawalViewFactory(module);
  }

  public static IWithdrawalView providerWithdrawalView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawalView());
  }

  @Override
  public IWithdrawalView get() {
    return providerWithdrawalView(module);
  }
}
