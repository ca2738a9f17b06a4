package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.dcam.ui.activity.dclist.DCListContract;

/**
 * Resolves the screen as DCListContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class DcListViewFactory implements Factory<DCListContract.View> {
  private final ViewModule module;

  public DcListViewFactory(ViewModule module) {
    this.module = module;
  }

  public static DcListViewFactory create(ViewModule module) {
    return new DcListViewFactory(module);
  }

  public static DCListContract.View providerDcListView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDcListView());
  }

  @Override
  public DCListContract.View get() {
    return providerDcListView(module);
  }
}
