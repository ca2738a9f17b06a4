/*
 * Produces DealershipRepositoryImpl instances, which need no dependencies, through one shared
 * factory object.
 */
package us.tallerio.zus.dealership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DealershipFactory implements Factory<DealershipRepositoryImpl> {
  @Override
  public DealershipRepositoryImpl get() {
    return newInstance();
  }

  public static DealershipFactory create() {
    // The holder class initializes on first access, creating the single factory lazily; get()
    // still returns a new repository on each call.
    return InstanceHolder.INSTANCE;
  }

  public static DealershipRepositoryImpl newInstance() {
    return new DealershipRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final DealershipFactory INSTANCE = new DealershipFactory();
  }
}
