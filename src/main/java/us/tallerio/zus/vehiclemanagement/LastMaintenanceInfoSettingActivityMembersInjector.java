/*
 * Fills two fields on a LastMaintenanceInfoSettingActivity, its VehicleManager and its
 * UserConfigRepository, from Dagger Providers held by this MembersInjector. The create factory and
 * the constructor only store the providers, and nothing is resolved until injectMembers runs. That
 * method calls each provider once and passes the result to a static per-field setter.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class LastMaintenanceInfoSettingActivityMembersInjector implements MembersInjector<LastMaintenanceInfoSettingActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<UserConfigRepository> userConfigManagerProvider;

  public LastMaintenanceInfoSettingActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
  }

  public static MembersInjector<LastMaintenanceInfoSettingActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    return new LastMaintenanceInfoSettingActivityMembersInjector(vehicleManagerProvider, userConfigManagerProvider);
  }

  @Override
  public void injectMembers(LastMaintenanceInfoSettingActivity instance) {
    // Fields are set in this order, vehicle manager first; if a provider's get() throws, the later
    // field stays unset.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserConfigManager(instance, userConfigManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.LastMaintenanceInfoSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(
      LastMaintenanceInfoSettingActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  /**
   * Static and public so the field can be set without an injector instance; it assigns whatever it
   * is given, including null, with no check.
   */
  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.LastMaintenanceInfoSettingActivity.mUserConfigManager")
  public static void injectMUserConfigManager(
      LastMaintenanceInfoSettingActivity instance, UserConfigRepository userConfigManager) {
    instance.mUserConfigManager = userConfigManager;
  }
}
