/*
 * Builds a new BucksAccountPresenter on each get, handing it the view that viewProvider returns at
 * that moment. newInstance does the same for a view the caller already holds.
 */
package us.tallerio.zus.bucks.activity.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BucksAccountPresenterFactory implements Factory<BucksAccountPresenter> {
  private final Provider<BucksAccountContract.View> viewProvider;

  public BucksAccountPresenterFactory(Provider<BucksAccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BucksAccountPresenter get() {
    // The view is fetched per call, so whether two presenters share one view depends on how
    // viewProvider is scoped.
    return newInstance(viewProvider.get());
  }

  public static BucksAccountPresenterFactory create(
      Provider<BucksAccountContract.View> viewProvider) {
    return new BucksAccountPresenterFactory(viewProvider);
  }

  public static BucksAccountPresenter newInstance(BucksAccountContract.View view) {
    return new BucksAccountPresenter(view);
  }
}
