/*
 * Sets the single VehicleManager field of a BackupCameraConnectWifiActivity from a Provider that
 * the injector holds from construction. injectMembers calls the Provider's get once per call and
 * passes the result to the static setter. That setter can also be used on its own with an existing
 * VehicleManager.
 */
package us.tallerio.zus.cam.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BackupCameraConnectWifiActivityMembersInjector implements MembersInjector<BackupCameraConnectWifiActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public BackupCameraConnectWifiActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Each call asks the Provider again, so whether two activities share one VehicleManager depends
   * on how that Provider behaves, not on this class.
   */
  @Override
  public void injectMembers(BackupCameraConnectWifiActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<BackupCameraConnectWifiActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new BackupCameraConnectWifiActivityMembersInjector(vehicleManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.BackupCameraConnectWifiActivity.mVehicleManager")
  public static void injectMVehicleManager(BackupCameraConnectWifiActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
