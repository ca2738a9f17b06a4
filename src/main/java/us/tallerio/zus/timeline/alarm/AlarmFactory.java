/*
 * Supplies AlarmRepository objects through Dagger's Factory contract. get and newInstance each
 * build a new repository, while create always returns one shared factory held by a lazily loaded
 * holder class.
 */
package us.tallerio.zus.timeline.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AlarmFactory implements Factory<AlarmRepository> {
  @Override
  public AlarmRepository get() {
    return newInstance();
  }

  public static AlarmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlarmRepository newInstance() {
    return new AlarmRepository();
  }

  private static final class InstanceHolder {
    private static final AlarmFactory INSTANCE = new AlarmFactory();
  }
}
