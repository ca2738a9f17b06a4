/*
 * A Dagger Factory with no dependencies: get() always builds a new no-argument
 * VehicleConfigRepository, and create() returns one factory held in a lazily initialized holder
 * class.
 */
package us.tallerio.zus.config.vehicle.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleConfigDaoImplFactory implements Factory<VehicleConfigRepository> {
  @Override
  public VehicleConfigRepository get() {
    return newInstance();
  }

  public static VehicleConfigDaoImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleConfigRepository newInstance() {
    return new VehicleConfigRepository();
  }

  private static final class InstanceHolder {
    private static final VehicleConfigDaoImplFactory INSTANCE = new VehicleConfigDaoImplFactory();
  }
}
