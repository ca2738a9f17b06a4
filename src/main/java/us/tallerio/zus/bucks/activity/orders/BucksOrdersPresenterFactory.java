/*
 * Builds a new BucksOrdersPresenter on each get, handing it the view that viewProvider returns at
 * that moment. newInstance does the same for a view the caller already holds.
 */
package us.tallerio.zus.bucks.activity.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BucksOrdersPresenterFactory implements Factory<BucksOrdersPresenter> {
  private final Provider<BucksOrdersContract.View> viewProvider;

  public BucksOrdersPresenterFactory(Provider<BucksOrdersContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BucksOrdersPresenter get() {
    // The view is fetched per call, so whether two presenters share one view depends on how
    // viewProvider is scoped.
    return newInstance(viewProvider.get());
  }

  public static BucksOrdersPresenterFactory create(
      Provider<BucksOrdersContract.View> viewProvider) {
    return new BucksOrdersPresenterFactory(viewProvider);
  }

  public static BucksOrdersPresenter newInstance(BucksOrdersContract.View view) {
    return new BucksOrdersPresenter(view);
  }
}
