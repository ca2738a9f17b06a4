/*
 * Dagger factory for LocalDataSource with no dependencies. create returns one shared factory from
 * a lazily loaded holder class, while get and newInstance build a new store on every call.
 */
package us.tallerio.zus.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonStoreFactory implements Factory<LocalDataSource> {

  public static CommonStoreFactory create() {
    return CommonStoreFactoryHolder.INSTANCE;
  }

  public static LocalDataSource newInstance() {
    return new LocalDataSource();
  }

  @Override
  public LocalDataSource get() {
    return newInstance();
  }

  private static final class CommonStoreFactoryHolder {
    private static final CommonStoreFactory INSTANCE = new CommonStoreFactory();
  }
}
