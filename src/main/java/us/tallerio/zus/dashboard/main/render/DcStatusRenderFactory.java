/*
 * Supplies a new DcStatusRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DcStatusRenderFactory implements Factory<DcStatusRender> {
  @Override
  public DcStatusRender get() {
    return newInstance();
  }

  public static DcStatusRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DcStatusRender newInstance() {
    return new DcStatusRender();
  }

  /**
   * Loaded on first use of create, making the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DcStatusRenderFactory INSTANCE = new DcStatusRenderFactory();
  }
}
