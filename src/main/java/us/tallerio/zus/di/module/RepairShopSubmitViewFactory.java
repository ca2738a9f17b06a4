package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitContract;

/**
 * Resolves the screen as RepairShopSubmitContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class RepairShopSubmitViewFactory implements Factory<RepairShopSubmitContract.View> {
  private final ViewModule module;

  public RepairShopSubmitViewFactory(ViewModule module) {
    this.module = module;
  }

  public static RepairShopSubmitViewFactory create(ViewModule module) {
    return new RepairShopSubmitViewFactory(module);
  }

  public static RepairShopSubmitContract.View providerRepairShopSubmitView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepairShopSubmitView());
  }

  @Override
  public RepairShopSubmitContract.View get() {
    return providerRepairShopSubmitView(module);
  }
}
