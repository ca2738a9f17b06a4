/*
 * Supplies PreferenceHelper objects through the no-argument constructor. create returns one lazily
 * created shared factory, while get builds a new helper on every call; the factory itself keeps no
 * helper instance.
 */
package us.tallerio.zus.app.tool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreferenceHelperFactory implements Factory<PreferenceHelper> {
  @Override
  public PreferenceHelper get() {
    return newInstance();
  }

  public static PreferenceHelperFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PreferenceHelper newInstance() {
    return new PreferenceHelper();
  }

  private static final class SingletonHolder {
    private static final PreferenceHelperFactory INSTANCE = new PreferenceHelperFactory();
  }
}
