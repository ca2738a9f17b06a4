/*
 * Injects a VehicleEditActivity with a VehicleManager and an AccountService, using two Dagger
 * Providers captured at construction. injectMembers reads both providers and routes each value
 * through its own static setter, which writes the matching activity field.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VehicleEditActivityMembersInjector implements MembersInjector<VehicleEditActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Holds the AccountService provider; its value goes into the activity field mUserManager, so the
   * field and type names differ.
   */
  private final Provider<AccountService> userManagerProvider;

  public VehicleEditActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<VehicleEditActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new VehicleEditActivityMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(VehicleEditActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    // Runs after the vehicle manager is set, so an exception from this provider leaves
    // mVehicleManager assigned but mUserManager unset.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleEditActivity.mVehicleManager")
  public static void injectMVehicleManager(
      VehicleEditActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  /**
   * The signature string names the exact field this setter writes.
   */
  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleEditActivity.mUserManager")
  public static void injectMUserManager(
      VehicleEditActivity instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
