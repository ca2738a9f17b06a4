package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IMiningBalanceView;

/**
 * Resolves the screen as IMiningBalanceView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MiningBalanceViewFactory implements Factory<IMiningBalanceView> {
  private final ViewModule module;

  public MiningBalanceViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MiningBalanceViewFactory create(ViewModule module) {
    return new MiningBalanceViewFactory(module);
  }

  public static IMiningBalanceView providerMiningBalanceView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiningBalanceView());
  }

  @Override
  public IMiningBalanceView get() {
    return providerMiningBalanceView(module);
  }
}
