package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.mine.ui.view.IMiningIncomeView;

/**
 * Resolves the screen as IMiningIncomeView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MiningIncomeViewFactory implements Factory<IMiningIncomeView> {
  private final ViewModule module;

  public MiningIncomeViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MiningIncomeViewFactory create(ViewModule module) {
    return new MiningIncomeViewFactory(module);
  }

  public static IMiningIncomeView providerMiningIncomeView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiningIncomeView());
  }

  @Override
  public IMiningIncomeView get() {
    return providerMiningIncomeView(module);
  }
}
