/*
 * Sets the user configuration repository and the vehicle manager on a
 * FuelEfficientThresholdsActivity that Android instantiated. injectMembers resolves each provider
 * once per call, in that order, and hands the result to a static setter that assigns the
 * package-visible field directly. The activity should not rely on these fields before this has
 * run.
 */
package us.tallerio.zus.dashboard.main.activity.fuelefficient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class FuelEfficientThresholdsActivityMembersInjector implements MembersInjector<FuelEfficientThresholdsActivity> {
  /**
   * Supplies the value written to mUserConfigManager; vehicleManagerProvider likewise supplies
   * mVehicleManager.
   */
  private final Provider<UserConfigRepository> userConfigManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public FuelEfficientThresholdsActivityMembersInjector(
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Wraps the providers without calling them; resolution waits for injectMembers.
   */
  public static MembersInjector<FuelEfficientThresholdsActivity> create(
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new FuelEfficientThresholdsActivityMembersInjector(userConfigManagerProvider, vehicleManagerProvider);
  }

  /**
   * Each call overwrites both fields with fresh provider results.
   */
  @Override
  public void injectMembers(FuelEfficientThresholdsActivity instance) {
    injectMUserConfigManager(instance, userConfigManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivity.mUserConfigManager")
  public static void injectMUserConfigManager(FuelEfficientThresholdsActivity instance,
      UserConfigRepository mUserConfigManager) {
    instance.mUserConfigManager = mUserConfigManager;
  }

  /**
   * No null check: a null from the provider is stored and only surfaces when the activity uses the
   * field.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivity.mVehicleManager")
  public static void injectMVehicleManager(FuelEfficientThresholdsActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
