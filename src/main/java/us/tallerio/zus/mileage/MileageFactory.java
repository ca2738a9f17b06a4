/*
 * Dagger factory that builds a new MileageStateHolder, which takes no dependencies, on every get
 * call; create always returns the one shared factory held in InstanceHolder.
 */
package us.tallerio.zus.mileage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MileageFactory implements Factory<MileageStateHolder> {
  @Override
  public MileageStateHolder get() {
    return newInstance();
  }

  public static MileageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageStateHolder newInstance() {
    return new MileageStateHolder();
  }

  private static final class InstanceHolder {
    private static final MileageFactory INSTANCE = new MileageFactory();
  }
}
