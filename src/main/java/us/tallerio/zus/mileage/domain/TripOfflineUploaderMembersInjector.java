/*
 * Hands an OfflineTripMerger its VehicleManager and MileageRepository after construction. Two
 * providers are stored once. injectMembers asks each for a value and passes it to a static setter
 * that assigns the field directly, vehicle manager first.
 */
package us.tallerio.zus.mileage.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;

/**
 * Sets the vehicle manager and the mileage repository on a OfflineTripMerger that already
 * exists.
 */
@DaggerGenerated
public final class TripOfflineUploaderMembersInjector implements MembersInjector<OfflineTripMerger> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Provides the MileageRepository that ends up in the merger's mMileageDao field.
   */
  private final Provider<MileageRepository> mileageDaoProvider;

  public TripOfflineUploaderMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
  }

  public static MembersInjector<OfflineTripMerger> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    return new TripOfflineUploaderMembersInjector(vehicleManagerProvider, mileageDaoProvider);
  }

  @Override
  public void injectMembers(OfflineTripMerger instance) {
    // Each call fetches values from the providers again, so injecting the same merger twice
    // replaces both fields.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMMileageDao(instance, mileageDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.domain.TripOfflineUploader.mVehicleManager")
  public static void injectMVehicleManager(
      OfflineTripMerger instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.domain.TripOfflineUploader.mMileageDao")
  public static void injectMMileageDao(
      OfflineTripMerger instance, MileageRepository mMileageDao) {
    // Direct assignment with no check on the value; the field has to be reachable from this
    // package.
    instance.mMileageDao = mMileageDao;
  }
}
