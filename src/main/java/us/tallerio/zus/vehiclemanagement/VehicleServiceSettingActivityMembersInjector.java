/*
 * Populates a VehicleServiceSettingActivity with a VehicleManager and an AccountService. Both
 * dependencies come from Dagger Providers kept in final fields. injectMembers resolves them in
 * order and passes each to its static setter, which assigns one activity field.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class VehicleServiceSettingActivityMembersInjector implements MembersInjector<VehicleServiceSettingActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * AccountService provider whose value is stored in mUserManager.
   */
  private final Provider<AccountService> userManagerProvider;

  /**
   * Both providers are stored as given, with no null checks; a null provider fails only later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public VehicleServiceSettingActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<VehicleServiceSettingActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new VehicleServiceSettingActivityMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(VehicleServiceSettingActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    // Each injection makes a fresh get() call, so the account service the activity holds depends
    // on the provider's binding.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleServiceSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(
      VehicleServiceSettingActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleServiceSettingActivity.mUserManager")
  public static void injectMUserManager(
      VehicleServiceSettingActivity instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
