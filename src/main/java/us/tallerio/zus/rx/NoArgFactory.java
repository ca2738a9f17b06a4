/*
 * Hands Dagger DisposeTrigger objects. get builds a fresh one on each call through newInstance,
 * while create always returns one shared factory.
 */
package us.tallerio.zus.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A {@link Factory} for classes that have no dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoArgFactory implements Factory<DisposeTrigger> {
  @Override
  public DisposeTrigger get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisposeTrigger newInstance() {
    return new DisposeTrigger();
  }

  // Builds the one shared factory lazily, the first time create touches this class.
  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
