/*
 * Sets the VehicleManager field on an existing BackupCameraCalibratePresenter. injectMembers reads
 * the Provider given at construction and calls the static injectMVehicleManager.
 * BackupCameraCalibratePresenterFactory also calls that setter directly after building a
 * presenter, so changing its signature affects that factory too.
 */
package us.tallerio.zus.cam.ui.activity.calibrate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BackupCameraCalibratePresenterMembersInjector implements MembersInjector<BackupCameraCalibratePresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public BackupCameraCalibratePresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(BackupCameraCalibratePresenter instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  public static MembersInjector<BackupCameraCalibratePresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new BackupCameraCalibratePresenterMembersInjector(vehicleManagerProvider);
  }

  /**
   * A direct field write that must run after construction, because the presenter's constructor
   * does not take a VehicleManager.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibratePresenter.mVehicleManager")
  public static void injectMVehicleManager(BackupCameraCalibratePresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
