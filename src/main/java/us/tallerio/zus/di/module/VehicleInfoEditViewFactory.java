package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditContract;

/**
 * Resolves the screen as VehicleInfoEditContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class VehicleInfoEditViewFactory implements Factory<VehicleInfoEditContract.View> {
  private final ViewModule module;

  public VehicleInfoEditViewFactory(ViewModule module) {
    this.module = module;
  }

  public static VehicleInfoEditViewFactory create(ViewModule module) {
    return new VehicleInfoEditViewFactory(module);
  }

  public static VehicleInfoEditContract.View providerVehicleInfoEditView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleInfoEditView());
  }

  @Override
  public VehicleInfoEditContract.View get() {
    return providerVehicleInfoEditView(module);
  }
}
