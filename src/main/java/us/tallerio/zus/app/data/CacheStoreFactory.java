/*
 * Dagger factory for VehicleListRepository with no dependencies. create returns one shared factory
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
public final class CacheStoreFactory implements Factory<VehicleListRepository> {

  public static CacheStoreFactory create() {
    return CacheStoreFactoryHolder.INSTANCE;
  }

  public static VehicleListRepository newInstance() {
    return new VehicleListRepository();
  }

  @Override
  public VehicleListRepository get() {
    return newInstance();
  }

  private static final class CacheStoreFactoryHolder {
    private static final CacheStoreFactory INSTANCE = new CacheStoreFactory();
  }
}
