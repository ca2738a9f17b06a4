package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryContract;

/**
 * Resolves the screen as VoltageHistoryContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class VoltageHistoryViewFactory implements Factory<VoltageHistoryContract.View> {
  private final ViewModule module;

  public VoltageHistoryViewFactory(ViewModule module) {
    this.module = module;
  }

  public static VoltageHistoryViewFactory create(ViewModule module) {
    return new VoltageHistoryViewFactory(module);
  }

  public static VoltageHistoryContract.View providerVoltageHistoryView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoltageHistoryView());
  }

  @Override
  public VoltageHistoryContract.View get() {
    return providerVoltageHistoryView(module);
  }
}
