/*
 * Supplies a new CarFrameRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CarFrameRenderFactory implements Factory<CarFrameRender> {
  @Override
  public CarFrameRender get() {
    return newInstance();
  }

  public static CarFrameRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarFrameRender newInstance() {
    return new CarFrameRender();
  }

  /**
   * Loaded on first use of create, making the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CarFrameRenderFactory INSTANCE = new CarFrameRenderFactory();
  }
}
