/*
 * Supplies Vehicle from VehicleModule. Each get() returns whatever provideVehicle gives, which is
 * the instance fixed when the module was built; a null there raises NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class VehicleFactory implements Factory<Vehicle> {
  private final VehicleModule module;

  public VehicleFactory(VehicleModule module) {
    this.module = module;
  }

  public static VehicleFactory create(VehicleModule module) {
    return new VehicleFactory(module);
  }

  /**
   * Static form used by get() and by callers that hold only the module.
   */
  public static Vehicle providerIVehicle(VehicleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicle());
  }

  @Override
  public Vehicle get() {
    return providerIVehicle(module);
  }
}
