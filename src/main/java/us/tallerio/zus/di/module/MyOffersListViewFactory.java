package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.offer.MyOffersListContract;

/**
 * Resolves the screen as MyOffersListContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class MyOffersListViewFactory implements Factory<MyOffersListContract.View> {
  private final ViewModule module;

  public MyOffersListViewFactory(ViewModule module) {
    this.module = module;
  }

  public static MyOffersListViewFactory create(ViewModule module) {
    return new MyOffersListViewFactory(module);
  }

  public static MyOffersListContract.View providerMyOffersListView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyOffersListView());
  }

  @Override
  public MyOffersListContract.View get() {
    return providerMyOffersListView(module);
  }
}
