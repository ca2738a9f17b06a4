/*
 * Sets the AccountService and VehicleManager fields of a CostsSettingsActivity that has already
 * been created. Both providers are stored on construction. injectMembers reads the account service
 * first, then the vehicle manager, and assigns each through its static method.
 */
package us.tallerio.zus.mileage.ui.activity.costs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class CostsSettingsActivityMembersInjector implements MembersInjector<CostsSettingsActivity> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public CostsSettingsActivityMembersInjector(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<CostsSettingsActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new CostsSettingsActivityMembersInjector(userManagerProvider, vehicleManagerProvider);
  }

  /**
   * No value is cached here. Every call to injectMembers calls get on both providers, so what the
   * activity receives depends on how those providers were set up.
   */
  @Override
  public void injectMembers(CostsSettingsActivity instance) {
    injectMUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivity.mUserManager")
  public static void injectMUserManager(CostsSettingsActivity instance,
      AccountService userManager) {
    instance.mUserManager = userManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivity.mVehicleManager")
  public static void injectMVehicleManager(CostsSettingsActivity instance,
      VehicleManager vehicleManager) {
    // The field is written directly, so mVehicleManager on the activity class must be reachable
    // from this package.
    instance.mVehicleManager = vehicleManager;
  }
}
