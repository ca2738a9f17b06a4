/*
 * Supplies a new ChargerStatusRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChargerStatusRenderFactory implements Factory<ChargerStatusRender> {
  @Override
  public ChargerStatusRender get() {
    return newInstance();
  }

  public static ChargerStatusRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargerStatusRender newInstance() {
    return new ChargerStatusRender();
  }

  /**
   * Loaded on first use of create, which makes the shared instance lazy and its creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChargerStatusRenderFactory INSTANCE = new ChargerStatusRenderFactory();
  }
}
