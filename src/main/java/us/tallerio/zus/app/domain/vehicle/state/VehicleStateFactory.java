/*
 * Dagger factory for MileageStateManager: one shared factory instance, created lazily through the
 * holder class, builds a new MileageStateManager on every get() call.
 */
package us.tallerio.zus.app.domain.vehicle.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleStateFactory implements Factory<MileageStateManager> {
  @Override
  public MileageStateManager get() {
    return newInstance();
  }

  public static VehicleStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageStateManager newInstance() {
    return new MileageStateManager();
  }

  private static final class InstanceHolder {
    private static final VehicleStateFactory INSTANCE = new VehicleStateFactory();
  }
}
