/*
 * Supplies a VehicleServiceRemindersListActivity with its VehicleManager once the activity exists.
 * injectMembers reads the held provider and passes the result to the static setter, which is the
 * part that actually writes mVehicleManager.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VehicleServiceRemindersListActivityMembersInjector implements MembersInjector<VehicleServiceRemindersListActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public VehicleServiceRemindersListActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(VehicleServiceRemindersListActivity instance) {
    // Until this runs, mVehicleManager keeps whatever value it had before, so code that runs
    // earlier cannot depend on it.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<VehicleServiceRemindersListActivity> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new VehicleServiceRemindersListActivityMembersInjector(vehicleManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity.mVehicleManager")
  public static void injectMVehicleManager(VehicleServiceRemindersListActivity instance,
      VehicleManager mVehicleManager) {
    // This is a bare assignment with no null check. A second call replaces the earlier manager.
    instance.mVehicleManager = mVehicleManager;
  }
}
