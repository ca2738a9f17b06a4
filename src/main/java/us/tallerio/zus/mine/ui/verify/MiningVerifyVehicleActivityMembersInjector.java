/*
 * Completes a MiningVerifyVehicleActivity after it is created by setting three fields: a vehicle
 * manager, an account service and a mining manager. Each value comes from its own provider, held
 * since construction. injectMembers fetches the values one by one and passes each to a static
 * setter for the field it fills. The setters are plain assignments and can also be called
 * separately.
 */
package us.tallerio.zus.mine.ui.verify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class MiningVerifyVehicleActivityMembersInjector implements MembersInjector<MiningVerifyVehicleActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningVerifyVehicleActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider, Provider<MiningManager> miningManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  /**
   * Only stores the three providers, and no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<MiningVerifyVehicleActivity> create(
      Provider<VehicleManager> vehicleManagerProvider, Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningVerifyVehicleActivityMembersInjector(vehicleManagerProvider, userManagerProvider, miningManagerProvider);
  }

  @Override
  public void injectMembers(MiningVerifyVehicleActivity instance) {
    // The order is vehicle manager, then account service, then mining manager. A provider that
    // throws stops the sequence and leaves the later fields as they were.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMMiningManager(instance, miningManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity.mVehicleManager")
  public static void injectMVehicleManager(MiningVerifyVehicleActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity.mUserManager")
  public static void injectMUserManager(MiningVerifyVehicleActivity instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity.mMiningManager")
  public static void injectMMiningManager(MiningVerifyVehicleActivity instance,
      MiningManager mMiningManager) {
    // No null check is made, so a null mining manager passed by a caller is stored unchanged.
    instance.mMiningManager = mMiningManager;
  }
}
