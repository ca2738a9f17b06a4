/*
 * Gives a VehicleServiceRemindSettingsActivity its VehicleManager and DealershipRepository. The
 * MembersInjector stores one Dagger Provider for each, and injectMembers asks both for a value and
 * hands each to a static setter that assigns the matching activity field. The setters can also be
 * called on their own to set one field without building an injector.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dealership.DealershipRepository;

@DaggerGenerated
public final class VehicleServiceRemindSettingsActivityMembersInjector implements MembersInjector<VehicleServiceRemindSettingsActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the DealershipRepository that ends up in the activity's mDealershipManager field.
   */
  private final Provider<DealershipRepository> dealershipManagerProvider;

  public VehicleServiceRemindSettingsActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
  }

  public static MembersInjector<VehicleServiceRemindSettingsActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DealershipRepository> dealershipManagerProvider) {
    return new VehicleServiceRemindSettingsActivityMembersInjector(vehicleManagerProvider, dealershipManagerProvider);
  }

  @Override
  public void injectMembers(VehicleServiceRemindSettingsActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    // Called after the vehicle manager is set, so a failing dealership provider leaves only the
    // first field populated.
    injectMDealershipManager(instance, dealershipManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity.mVehicleManager")
  public static void injectMVehicleManager(
      VehicleServiceRemindSettingsActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity.mDealershipManager")
  public static void injectMDealershipManager(
      VehicleServiceRemindSettingsActivity instance, DealershipRepository dealershipManager) {
    // Overwrites any value already in the field.
    instance.mDealershipManager = dealershipManager;
  }
}
