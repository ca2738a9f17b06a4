/*
 * Dagger-generated factory with no dependencies that returns a new DirectionTracker on each get().
 * Because the factory holds no state, create hands out one shared instance from a lazily loaded
 * holder.
 */
package us.tallerio.zus.galnedex.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalneDexStateFactory implements Factory<DirectionTracker> {
  @Override
  public DirectionTracker get() {
    return newInstance();
  }

  public static GalneDexStateFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DirectionTracker newInstance() {
    return new DirectionTracker();
  }

  private static final class SingletonHolder {
    private static final GalneDexStateFactory INSTANCE = new GalneDexStateFactory();
  }
}
