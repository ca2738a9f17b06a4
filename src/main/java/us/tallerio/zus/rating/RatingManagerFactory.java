/*
 * Builds RatingManagerImpl objects for Dagger. get creates one with the no-argument constructor,
 * then fills its vehicle manager and data source fields through the static setters of
 * RatingManagerMembersInjector. Because both classes use the same assignment code, this factory
 * and the members injector set the same fields in the same way.
 */
package us.tallerio.zus.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingManagerFactory implements Factory<RatingManagerImpl> {
  private final Provider<VehicleManagerImpl> vehicleManagerProvider;

  private final Provider<CommonDataSource> mCommonDaoProvider;

  public RatingManagerFactory(Provider<VehicleManagerImpl> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mCommonDaoProvider = mCommonDaoProvider;
  }

  @Override
  public RatingManagerImpl get() {
    // The object is built before injection, so its constructor runs while both fields are still
    // unset.
    RatingManagerImpl instance = newInstance();
    RatingManagerMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    RatingManagerMembersInjector.injectMCommonDao(instance, mCommonDaoProvider.get());
    return instance;
  }

  public static RatingManagerFactory create(Provider<VehicleManagerImpl> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    return new RatingManagerFactory(vehicleManagerProvider, mCommonDaoProvider);
  }

  public static RatingManagerImpl newInstance() {
    return new RatingManagerImpl();
  }
}
