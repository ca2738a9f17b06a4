/*
 * Creates RepairShopFavoritePresenter objects by passing the view from viewProvider to the
 * constructor. No fields are set after construction, so get and newInstance return equally
 * complete presenters; get makes a new one on each call.
 */
package us.tallerio.zus.safety.ui.activity.repairshopfavorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopFavoritePresenterFactory implements Factory<RepairShopFavoritePresenter> {
  private final Provider<RepairShopFavoriteContract.View> viewProvider;

  public RepairShopFavoritePresenterFactory(Provider<RepairShopFavoriteContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RepairShopFavoritePresenter get() {
    // The view is the only dependency, so no injection step follows construction.
    return newInstance(viewProvider.get());
  }

  public static RepairShopFavoritePresenterFactory create(
      Provider<RepairShopFavoriteContract.View> viewProvider) {
    return new RepairShopFavoritePresenterFactory(viewProvider);
  }

  public static RepairShopFavoritePresenter newInstance(RepairShopFavoriteContract.View view) {
    return new RepairShopFavoritePresenter(view);
  }
}
