/*
 * Supplies a LastParkingSyncTask with a VehicleManager in mVehicleManager and an AccountService in
 * mUserManager. The two providers are kept from construction, and injectMembers fetches a value
 * from each on every call, vehicle manager first. The static inject methods each assign a single
 * field from a caller-supplied value.
 */
package us.tallerio.zus.galnedex.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class LastParkingSyncTaskMembersInjector implements MembersInjector<LastParkingSyncTask> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Produces the AccountService written into mUserManager.
   */
  private final Provider<AccountService> userManagerProvider;

  public LastParkingSyncTaskMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LastParkingSyncTask> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    return new LastParkingSyncTaskMembersInjector(
        vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(LastParkingSyncTask instance) {
    // Runs once per task instance passed in; each call fetches fresh values from both providers,
    // and a throw from the first leaves mUserManager unset.
    instance.mVehicleManager = vehicleManagerProvider.get();
    instance.mUserManager = userManagerProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.sync.LastParkingSyncTask.mVehicleManager")
  public static void injectMVehicleManager(LastParkingSyncTask instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  /**
   * Replaces only mUserManager and leaves mVehicleManager untouched.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.sync.LastParkingSyncTask.mUserManager")
  public static void injectMUserManager(LastParkingSyncTask instance,
      AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
