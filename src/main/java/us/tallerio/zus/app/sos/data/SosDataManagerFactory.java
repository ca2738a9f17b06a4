/*
 * Supplies SosRepository objects through the no-argument constructor. create hands out one shared
 * factory instance, built lazily by the holder class, while get and newInstance construct a new
 * repository on every call.
 */
package us.tallerio.zus.app.sos.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SosDataManagerFactory implements Factory<SosRepository> {
  @Override
  public SosRepository get() {
    return newInstance();
  }

  public static SosDataManagerFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SosRepository newInstance() {
    return new SosRepository();
  }

  private static final class SingletonHolder {
    private static final SosDataManagerFactory INSTANCE = new SosDataManagerFactory();
  }
}
