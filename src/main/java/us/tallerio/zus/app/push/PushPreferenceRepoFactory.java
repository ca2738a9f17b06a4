/*
 * Supplies PushPreferenceRepo objects through Dagger's Factory interface: get delegates to
 * newInstance, so each call yields a fresh repository while the factory itself is one shared
 * object.
 */
package us.tallerio.zus.app.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PushPreferenceRepoFactory implements Factory<PushPreferenceRepo> {
  @Override
  public PushPreferenceRepo get() {
    return newInstance();
  }

  public static PushPreferenceRepoFactory create() {
    return PushPreferenceRepoFactoryHolder.INSTANCE;
  }

  public static PushPreferenceRepo newInstance() {
    return new PushPreferenceRepo();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialization runs that setup only once.
   */
  private static final class PushPreferenceRepoFactoryHolder {
    private static final PushPreferenceRepoFactory INSTANCE = new PushPreferenceRepoFactory();
  }
}
