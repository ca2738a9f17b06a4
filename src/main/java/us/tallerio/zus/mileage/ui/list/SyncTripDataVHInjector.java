/*
 * Sets two fields on a MileageSyncTripDataVH: a MileageRepositoryImpl, which is the concrete class
 * rather than an interface, and a VehicleManager, each drawn from its own Dagger Provider.
 * injectMembers fills the repository first and the vehicle manager second. The static helpers let
 * other code set either field alone.
 */
package us.tallerio.zus.mileage.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepositoryImpl;

@DaggerGenerated
public final class SyncTripDataVHInjector implements MembersInjector<MileageSyncTripDataVH> {
  private final Provider<MileageRepositoryImpl> mileageRepoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public SyncTripDataVHInjector(Provider<MileageRepositoryImpl> mileageRepoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.mileageRepoProvider = mileageRepoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<MileageSyncTripDataVH> create(
      Provider<MileageRepositoryImpl> mileageRepoProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new SyncTripDataVHInjector(mileageRepoProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(MileageSyncTripDataVH instance) {
    // Both providers are called on each injection; if the repository provider throws, the vehicle
    // manager is never requested and mIVehicleManager keeps its previous value.
    injectMileageRepo(instance, mileageRepoProvider.get());
    injectMIVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.list.MileageSyncTripDataVH.mIVehicleManager")
  public static void injectMIVehicleManager(MileageSyncTripDataVH instance,
      VehicleManager mIVehicleManager) {
    instance.mIVehicleManager = mIVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.list.MileageSyncTripDataVH.mileageRepo")
  public static void injectMileageRepo(MileageSyncTripDataVH instance,
      MileageRepositoryImpl mileageRepo) {
    instance.mileageRepo = mileageRepo;
  }
}
