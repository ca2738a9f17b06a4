/*
 * Supplies a new CameraRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CameraRenderFactory implements Factory<CameraRender> {
  @Override
  public CameraRender get() {
    return newInstance();
  }

  public static CameraRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraRender newInstance() {
    return new CameraRender();
  }

  /**
   * Loaded on first use of create, making the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CameraRenderFactory INSTANCE = new CameraRenderFactory();
  }
}
