/*
 * Supplies RepairShopDetailContract.View on request. Each get() calls
 * ViewModule.provideRepairShopDetailView again and passes the result through
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailContract;

@DaggerGenerated
public final class RepairShopDetailViewFactory implements Factory<RepairShopDetailContract.View> {
  private final ViewModule module;

  public RepairShopDetailViewFactory(ViewModule module) {
    this.module = module;
  }

  public static RepairShopDetailViewFactory create(ViewModule module) {
    return new RepairShopDetailViewFactory(module);
  }

  /**
   * Static variant that takes the module directly. It adds only the null check to the module's
   * cast, so a mismatched view fails with ClassCastException before the check is reached.
   */
  public static RepairShopDetailContract.View providerRepairShopDetailView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepairShopDetailView());
  }

  @Override
  public RepairShopDetailContract.View get() {
    return providerRepairShopDetailView(module);
  }
}
