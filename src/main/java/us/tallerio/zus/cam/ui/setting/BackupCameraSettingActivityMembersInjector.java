/*
 * Assigns the VehicleManager field of a BackupCameraSettingActivity. The injector keeps the
 * Provider given to the constructor or to create. Each injectMembers call takes one value from it
 * and writes that value through the static setter, which can also be called alone with a
 * VehicleManager already in hand.
 */
package us.tallerio.zus.cam.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BackupCameraSettingActivityMembersInjector implements MembersInjector<BackupCameraSettingActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public BackupCameraSettingActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(BackupCameraSettingActivity instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<BackupCameraSettingActivity> create(Provider<VehicleManager> vehicleManagerProvider) {
    return new BackupCameraSettingActivityMembersInjector(vehicleManagerProvider);
  }

  /**
   * No null check: whatever value is passed, null included, replaces the current field value.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity.mVehicleManager")
  public static void injectMVehicleManager(BackupCameraSettingActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
