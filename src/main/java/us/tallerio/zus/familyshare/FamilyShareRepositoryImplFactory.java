/*
 * Dagger factory that builds FamilyShareRepositoryImpl through its no-argument constructor, so
 * get() and newInstance() return a new object on every call.
 */
package us.tallerio.zus.familyshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FamilyShareRepositoryImplFactory implements Factory<FamilyShareRepositoryImpl> {
  @Override
  public FamilyShareRepositoryImpl get() {
    return newInstance();
  }

  public static FamilyShareRepositoryImplFactory create() {
    // The holder class is loaded on first use, so every create() call returns the same stateless
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static FamilyShareRepositoryImpl newInstance() {
    return new FamilyShareRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final FamilyShareRepositoryImplFactory INSTANCE = new FamilyShareRepositoryImplFactory();
  }
}
