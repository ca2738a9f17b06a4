/*
 * Fills two fields of a MiningVerifyActivity that has already been created: a vehicle manager and
 * an account service, each taken from its own provider. injectMembers sets them in a fixed order
 * by calling the two static setters. Those setters can also be used on their own to assign either
 * field directly.
 */
package us.tallerio.zus.mine.ui.verify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MiningVerifyActivityMembersInjector implements MembersInjector<MiningVerifyActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  public MiningVerifyActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MiningVerifyActivity> create(
      Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider) {
    return new MiningVerifyActivityMembersInjector(vehicleManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MiningVerifyActivity instance) {
    // The vehicle manager comes first. If its provider throws, the account service is never set.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyActivity.mVehicleManager")
  public static void injectMVehicleManager(MiningVerifyActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyActivity.mUserManager")
  public static void injectMUserManager(MiningVerifyActivity instance,
      AccountService mUserManager) {
    // The account service is stored in the activity's userManager field.
    instance.userManager = mUserManager;
  }
}
