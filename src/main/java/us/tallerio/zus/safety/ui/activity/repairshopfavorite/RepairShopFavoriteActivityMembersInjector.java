/*
 * Places a RepairShopFavoriteContract.Presenter into the presenter field of an existing
 * RepairShopFavoriteActivity. create wraps the presenter provider in an injector. Each
 * injectMembers call takes one presenter from that provider and hands it to the static
 * injectPresenter, which writes the field directly.
 */
package us.tallerio.zus.safety.ui.activity.repairshopfavorite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RepairShopFavoriteActivityMembersInjector implements MembersInjector<RepairShopFavoriteActivity> {
  private final Provider<RepairShopFavoriteContract.Presenter> presenterProvider;

  public RepairShopFavoriteActivityMembersInjector(
      Provider<RepairShopFavoriteContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairShopFavoriteActivity> create(
      Provider<RepairShopFavoriteContract.Presenter> presenterProvider) {
    return new RepairShopFavoriteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairShopFavoriteActivity instance) {
    // Reads the provider on every call, so how presenters are shared across activities depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteActivity.presenter")
  public static void injectPresenter(RepairShopFavoriteActivity instance,
      RepairShopFavoriteContract.Presenter presenter) {
    // Assignment from another class, so presenter cannot be private in RepairShopFavoriteActivity.
    instance.presenter = presenter;
  }
}
