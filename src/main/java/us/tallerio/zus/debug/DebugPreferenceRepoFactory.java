/*
 * Supplies DebugPreferenceRepo objects: create returns one shared factory, and get builds a new
 * repo on every call.
 */
package us.tallerio.zus.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugPreferenceRepoFactory implements Factory<DebugPreferenceRepo> {
  @Override
  public DebugPreferenceRepo get() {
    return newInstance();
  }

  public static DebugPreferenceRepoFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DebugPreferenceRepo newInstance() {
    return new DebugPreferenceRepo();
  }

  private static final class SingletonHolder {
    /**
     * The holder class is initialised on the first create() call, so the factory is built lazily
     * and only once.
     */
    private static final DebugPreferenceRepoFactory INSTANCE = new DebugPreferenceRepoFactory();
  }
}
