package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchContract;

/**
 * Resolves the screen as RepairShopSearchContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class RepairShopSearchViewFactory implements Factory<RepairShopSearchContract.View> {
  private final ViewModule module;

  public RepairShopSearchViewFactory(ViewModule module) {
    this.module = module;
  }

  public static RepairShopSearchViewFactory create(ViewModule module) {
    return new RepairShopSearchViewFactory(module);
  }

  public static RepairShopSearchContract.View providerRepairShopSearchView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepairShopSearchView());
  }

  @Override
  public RepairShopSearchContract.View get() {
    return providerRepairShopSearchView(module);
  }
}
