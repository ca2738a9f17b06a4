/*
 * Fills the userManager and mVehicleManager fields of a UnitActivity from two providers.
 * injectMembers gets one instance from each provider on every call and passes it to a static
 * setter that assigns the field. The account service is set before the vehicle manager.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class UnitActivityMembersInjector implements MembersInjector<UnitActivity> {
  /**
   * Supplies the AccountService for the field named userManager, which has no m prefix.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public UnitActivityMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<UnitActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new UnitActivityMembersInjector(userManagerProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(UnitActivity instance) {
    // Runs in a fixed order, so a throwing first provider leaves mVehicleManager unset.
    injectUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.UnitActivity.userManager")
  public static void injectUserManager(UnitActivity instance, AccountService userManager) {
    // Direct field write, so the field cannot be private. The value is not checked.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.UnitActivity.mVehicleManager")
  public static void injectMVehicleManager(UnitActivity instance,
      VehicleManager mVehicleManager) {
    // Stores the VehicleManager exactly as the provider returned it.
    instance.mVehicleManager = mVehicleManager;
  }
}
