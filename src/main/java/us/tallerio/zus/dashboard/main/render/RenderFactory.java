/*
 * Hands out a new TireRenderer on each get call, through one shared factory kept in a holder class
 * that loads on first use of create.
 */
package us.tallerio.zus.dashboard.main.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RenderFactory implements Factory<TireRenderer> {
  @Override
  public TireRenderer get() {
    return newInstance();
  }

  public static RenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TireRenderer newInstance() {
    return new TireRenderer();
  }

  private static final class InstanceHolder {
    private static final RenderFactory INSTANCE = new RenderFactory();
  }
}
