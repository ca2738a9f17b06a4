package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteContract;

/**
 * Resolves the screen as RepairShopFavoriteContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class RepairShopFavoriteViewFactory implements Factory<RepairShopFavoriteContract.View> {
  private final ViewModule module;

  public RepairShopFavoriteViewFactory(ViewModule module) {
    this.module = module;
  }

  public static RepairShopFavoriteViewFactory create(ViewModule module) {
    return new RepairShopFavoriteViewFactory(module);
  }

  public static RepairShopFavoriteContract.View providerRepairShopFavoriteView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepairShopFavoriteView());
  }

  @Override
  public RepairShopFavoriteContract.View get() {
    return providerRepairShopFavoriteView(module);
  }
}
