/*
 * Builds StoreService objects that need no dependencies. One factory object is shared, but each
 * get() still returns a new StoreService.
 */
package us.tallerio.zus.vehiclemanagement.service.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StoreServiceFactory implements Factory<StoreService> {
  @Override
  public StoreService get() {
    return newInstance();
  }

  public static StoreServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreService newInstance() {
    return new StoreService();
  }

  /**
   * Keeping the instance in a nested class means it is created only when create() first touches
   * the holder.
   */
  private static final class InstanceHolder {
    private static final StoreServiceFactory INSTANCE = new StoreServiceFactory();
  }
}
