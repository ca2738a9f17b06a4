/*
 * Gives an already created VehicleServiceRecordListActivity its VehicleManager. injectMembers
 * takes one from the held provider and passes it to the static setter, which can also be called
 * directly with any instance.
 */
package us.tallerio.zus.vehiclemanagement.service.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VehicleServiceRecordListActivityMembersInjector implements MembersInjector<VehicleServiceRecordListActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public VehicleServiceRecordListActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(VehicleServiceRecordListActivity instance) {
    // The field is set only when this runs, so activity code that runs earlier cannot rely on
    // mVehicleManager.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<VehicleServiceRecordListActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new VehicleServiceRecordListActivityMembersInjector(vehicleManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivity.mVehicleManager")
  public static void injectMVehicleManager(VehicleServiceRecordListActivity instance, VehicleManager mVehicleManager) {
    // The field is written directly, so mVehicleManager must not be private. A null manager is
    // stored without complaint.
    instance.mVehicleManager = mVehicleManager;
  }
}
