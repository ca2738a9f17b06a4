package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryContract;

/**
 * Resolves the screen as TpmsHistoryContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class TpmsHistoryDetailViewFactory implements Factory<TpmsHistoryContract.View> {
  private final ViewModule module;

  public TpmsHistoryDetailViewFactory(ViewModule module) {
    this.module = module;
  }

  public static TpmsHistoryDetailViewFactory create(ViewModule module) {
    return new TpmsHistoryDetailViewFactory(module);
  }

  public static TpmsHistoryContract.View providerTpmsHistoryDetailView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTpmsHistoryDetailView());
  }

  @Override
  public TpmsHistoryContract.View get() {
    return providerTpmsHistoryDetailView(module);
  }
}
