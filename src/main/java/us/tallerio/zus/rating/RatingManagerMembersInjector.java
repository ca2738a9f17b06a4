/*
 * Assigns the mVehicleManager and mCommonDao fields of a RatingManagerImpl. injectMembers takes
 * one value from each stored provider and passes it to a static setter. RatingManagerFactory calls
 * those same setters right after constructing a new instance, so both creation paths end in
 * identical assignments. The vehicle manager here is typed as the concrete VehicleManagerImpl, not
 * the interface.
 */
package us.tallerio.zus.rating;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingManagerMembersInjector implements MembersInjector<RatingManagerImpl> {
  private final Provider<VehicleManagerImpl> vehicleManagerProvider;

  private final Provider<CommonDataSource> mCommonDaoProvider;

  public RatingManagerMembersInjector(Provider<VehicleManagerImpl> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mCommonDaoProvider = mCommonDaoProvider;
  }

  public static MembersInjector<RatingManagerImpl> create(
      Provider<VehicleManagerImpl> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    return new RatingManagerMembersInjector(vehicleManagerProvider, mCommonDaoProvider);
  }

  @Override
  public void injectMembers(RatingManagerImpl instance) {
    // The vehicle manager is set before the data source. Each provider is asked for a value on
    // every call, so injecting the same instance twice replaces both fields.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCommonDao(instance, mCommonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.rating.RatingManagerImpl.mVehicleManager")
  public static void injectMVehicleManager(RatingManagerImpl instance,
      VehicleManagerImpl mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.rating.RatingManagerImpl.mCommonDao")
  public static void injectMCommonDao(RatingManagerImpl instance,
      CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
