/*
 * Dagger factory for VehicleRepository with no dependencies. create returns one shared factory
 * from a nested holder class, created on first use, while get and newInstance build a new
 * repository on every call.
 */
package us.tallerio.zus.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryStoreImplFactory implements Factory<VehicleRepository> {

  public static SecondaryStoreImplFactory create() {
    return SecondaryStoreImplFactoryHolder.INSTANCE;
  }

  public static VehicleRepository newInstance() {
    return new VehicleRepository();
  }

  @Override
  public VehicleRepository get() {
    return newInstance();
  }

  private static final class SecondaryStoreImplFactoryHolder {
    private static final SecondaryStoreImplFactory INSTANCE = new SecondaryStoreImplFactory();
  }
}
