/*
 * Supplies a new CarStateRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CarStateRenderFactory implements Factory<CarStateRender> {
  @Override
  public CarStateRender get() {
    return newInstance();
  }

  public static CarStateRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarStateRender newInstance() {
    return new CarStateRender();
  }

  /**
   * Loaded on first use of create, making the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CarStateRenderFactory INSTANCE = new CarStateRenderFactory();
  }
}
