package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendContract;

/**
 * Resolves the screen as TpmsHistoryTrendContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class TpmsHistoryTrendViewFactory implements Factory<TpmsHistoryTrendContract.View> {
  private final ViewModule module;

  public TpmsHistoryTrendViewFactory(ViewModule module) {
    this.module = module;
  }

  public static TpmsHistoryTrendViewFactory create(ViewModule module) {
    return new TpmsHistoryTrendViewFactory(module);
  }

  public static TpmsHistoryTrendContract.View providerTpmsHistoryTrendView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTpmsHistoryTrendView());
  }

  @Override
  public TpmsHistoryTrendContract.View get() {
    return providerTpmsHistoryTrendView(module);
  }
}
