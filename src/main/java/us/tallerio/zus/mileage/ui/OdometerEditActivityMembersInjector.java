/*
 * Sets a VehicleManager and an AccountService on an OdometerEditActivity that already exists. The
 * two providers are kept from construction. Each injectMembers call takes one value from each,
 * vehicle manager first, and hands them to static setters that assign the fields directly.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class OdometerEditActivityMembersInjector implements MembersInjector<OdometerEditActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Feeds mUserManager; it is read second in injectMembers.
   */
  private final Provider<AccountService> userManagerProvider;

  public OdometerEditActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OdometerEditActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    // Static factory taking the constructor's arguments.
    return new OdometerEditActivityMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OdometerEditActivity instance) {
    // Providers are read on every injection, so two activities share a VehicleManager only if its
    // binding is scoped.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.OdometerEditActivity.mVehicleManager")
  public static void injectMVehicleManager(
      OdometerEditActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.OdometerEditActivity.mUserManager")
  public static void injectMUserManager(
      OdometerEditActivity instance, AccountService mUserManager) {
    // Plain write with no check; the field must be visible to this package.
    instance.mUserManager = mUserManager;
  }
}
