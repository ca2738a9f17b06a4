/*
 * Dagger-generated factory for VoltageRealtimeRepositoryImpl with no dependencies. create always
 * returns the one shared factory, while get and newInstance build a new repository on every call.
 */
package us.tallerio.zus.history.voltage.realtime.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VoltageRealTimeRepoFactory implements Factory<VoltageRealtimeRepositoryImpl> {
  @Override
  public VoltageRealtimeRepositoryImpl get() {
    return newInstance();
  }

  public static VoltageRealTimeRepoFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static VoltageRealtimeRepositoryImpl newInstance() {
    return new VoltageRealtimeRepositoryImpl();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily, once, under the JVM's class-initialization locking.
   */
  private static final class SingletonHolder {
    private static final VoltageRealTimeRepoFactory INSTANCE = new VoltageRealTimeRepoFactory();
  }
}
