package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IWithdrawalStatementView;

/**
 * Resolves the screen as IWithdrawalStatementView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class WithdrawalStatementViewFactory implements Factory<IWithdrawalStatementView> {
  private final ViewModule module;

  public WithdrawalStatementViewFactory(ViewModule module) {
    this.module = module;
  }

  public static WithdrawalStatementViewFactory create(ViewModule module) {
    return new WithdrawalStatementViewFactory(module);
  }

  public static IWithdrawalStatementView providerWithdrawalStatementView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawalStatementView());
  }

  @Override
  public IWithdrawalStatementView get() {
    return providerWithdrawalStatementView(module);
  }
}
