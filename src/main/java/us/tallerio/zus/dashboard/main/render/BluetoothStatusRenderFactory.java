/*
 * Supplies a new BluetoothStatusRender on every get call, while create returns one shared factory.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BluetoothStatusRenderFactory implements Factory<BluetoothStatusRender> {
  @Override
  public BluetoothStatusRender get() {
    return newInstance();
  }

  public static BluetoothStatusRenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothStatusRender newInstance() {
    return new BluetoothStatusRender();
  }

  /**
   * The holder class loads on first use of create, which makes the shared instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final BluetoothStatusRenderFactory INSTANCE = new BluetoothStatusRenderFactory();
  }
}
