/*
 * Supplies TimelineRepository objects through Dagger's Factory contract. get and newInstance each
 * build a new repository, while create always returns one shared factory held by a lazily loaded
 * holder class.
 */
package us.tallerio.zus.timeline.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TimelineDataFactory implements Factory<TimelineRepository> {
  @Override
  public TimelineRepository get() {
    return newInstance();
  }

  public static TimelineDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineRepository newInstance() {
    return new TimelineRepository();
  }

  private static final class InstanceHolder {
    private static final TimelineDataFactory INSTANCE = new TimelineDataFactory();
  }
}
