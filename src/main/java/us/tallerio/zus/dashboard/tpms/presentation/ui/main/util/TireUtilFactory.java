/*
 * Dagger factory with no dependencies that builds a new TireInfoManager on each get(). create()
 * hands back one shared factory instance, held lazily in a nested holder class.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TireUtilFactory implements Factory<TireInfoManager> {
  @Override
  public TireInfoManager get() {
    return newInstance();
  }

  public static TireUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TireInfoManager newInstance() {
    return new TireInfoManager();
  }

  private static final class InstanceHolder {
    private static final TireUtilFactory INSTANCE = new TireUtilFactory();
  }
}
