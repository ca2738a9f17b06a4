/*
 * Dagger factory for DeviceRepositoryImpl with no dependencies. create returns one shared factory
 * held in a lazily loaded holder class, while get builds a new repository on every call.
 */
package us.tallerio.zus.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreImplFactory implements Factory<DeviceRepositoryImpl> {

  public static StoreImplFactory create() {
    return StoreImplFactoryHolder.INSTANCE;
  }

  public static DeviceRepositoryImpl newInstance() {
    return new DeviceRepositoryImpl();
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance();
  }

  private static final class StoreImplFactoryHolder {
    private static final StoreImplFactory INSTANCE = new StoreImplFactory();
  }
}
