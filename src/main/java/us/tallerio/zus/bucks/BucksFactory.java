/*
 * Supplies BucksDependencies for injection: every get or newInstance call builds a fresh object,
 * while create always returns one shared factory.
 */
package us.tallerio.zus.bucks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BucksFactory implements Factory<BucksDependencies> {
  public BucksFactory() {  }

  @Override
  public BucksDependencies get() {
    return newInstance();
  }

  public static BucksFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BucksDependencies newInstance() {
    return new BucksDependencies();
  }

  /**
   * Holder idiom: INSTANCE is built lazily on the first create call, once per class loader.
   */
  private static final class SingletonHolder {
    private static final BucksFactory INSTANCE = new BucksFactory();
  }
}
