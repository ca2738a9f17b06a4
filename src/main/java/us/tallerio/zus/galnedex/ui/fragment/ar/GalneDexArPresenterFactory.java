/*
 * get() pulls a GalneDexArContract.View from the provider and passes it to newInstance as the
 * presenter's single constructor argument. No fields are set afterwards, unlike with the container
 * presenter's factory.
 */
package us.tallerio.zus.galnedex.ui.fragment.ar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GalneDexArPresenter from its view alone; every get() builds a new presenter.
 */
@DaggerGenerated
public final class GalneDexArPresenterFactory implements Factory<GalneDexArPresenter> {
  private final Provider<GalneDexArContract.View> viewProvider;

  public GalneDexArPresenterFactory(Provider<GalneDexArContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GalneDexArPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static GalneDexArPresenterFactory create(
      Provider<GalneDexArContract.View> viewProvider) {
    return new GalneDexArPresenterFactory(viewProvider);
  }

  /**
   * Callable without a factory instance when a view is already at hand.
   */
  public static GalneDexArPresenter newInstance(GalneDexArContract.View view) {
    return new GalneDexArPresenter(view);
  }
}
