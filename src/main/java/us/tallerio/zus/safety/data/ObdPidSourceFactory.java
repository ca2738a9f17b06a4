/*
 * Supplies SafetyRepository objects, which need no dependencies. create always returns one shared
 * factory held in a nested holder class, while each get() builds a new repository.
 */
package us.tallerio.zus.safety.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObdPidSourceFactory implements Factory<SafetyRepository> {
  @Override
  public SafetyRepository get() {
    return newInstance();
  }

  public static ObdPidSourceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SafetyRepository newInstance() {
    return new SafetyRepository();
  }

  // The holder class is initialized on the first call to create, which gives a lazy shared factory
  // without explicit locking.
  private static final class SingletonHolder {
    private static final ObdPidSourceFactory INSTANCE = new ObdPidSourceFactory();
  }
}
