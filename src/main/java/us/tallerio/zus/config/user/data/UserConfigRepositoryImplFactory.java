/*
 * A Dagger Factory with no dependencies; each get() builds a new UserConfigRepository2, while
 * create() hands out one shared factory.
 */
package us.tallerio.zus.config.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserConfigRepositoryImplFactory implements Factory<UserConfigRepository2> {
  @Override
  public UserConfigRepository2 get() {
    return newInstance();
  }

  public static UserConfigRepositoryImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserConfigRepository2 newInstance() {
    return new UserConfigRepository2();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UserConfigRepositoryImplFactory INSTANCE = new UserConfigRepositoryImplFactory();
  }
}
