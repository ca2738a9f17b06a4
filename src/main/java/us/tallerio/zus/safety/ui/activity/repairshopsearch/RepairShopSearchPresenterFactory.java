/*
 * Builds RepairShopSearchPresenter objects for Dagger. get() resolves the view from its Provider
 * and hands it to newInstance, which calls the presenter's one-argument constructor.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopSearchPresenterFactory implements Factory<RepairShopSearchPresenter> {
  private final Provider<RepairShopSearchContract.View> viewProvider;

  public RepairShopSearchPresenterFactory(Provider<RepairShopSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RepairShopSearchPresenter get() {
    // Nothing is field-injected after construction here, so the view is the only dependency the
    // presenter receives from this factory.
    return newInstance(viewProvider.get());
  }

  public static RepairShopSearchPresenterFactory create(Provider<RepairShopSearchContract.View> viewProvider) {
    return new RepairShopSearchPresenterFactory(viewProvider);
  }

  public static RepairShopSearchPresenter newInstance(RepairShopSearchContract.View view) {
    return new RepairShopSearchPresenter(view);
  }
}
