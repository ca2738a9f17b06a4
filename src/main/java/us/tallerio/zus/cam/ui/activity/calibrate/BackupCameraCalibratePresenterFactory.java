/*
 * Builds BackupCameraCalibratePresenter objects in two steps. The constructor takes only the view,
 * and the VehicleManager is set afterwards as a field. get creates the presenter through
 * newInstance, then hands it to the static setter of
 * BackupCameraCalibratePresenterMembersInjector, so both classes rely on the same mVehicleManager
 * field.
 */
package us.tallerio.zus.cam.ui.activity.calibrate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class BackupCameraCalibratePresenterFactory implements Factory<BackupCameraCalibratePresenter> {
  private final Provider<BackupCameraCalibrateContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public BackupCameraCalibratePresenterFactory(
      Provider<BackupCameraCalibrateContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * The order matters because the field can only be set once the object exists. While the
   * presenter's constructor runs, mVehicleManager is still unassigned, so any constructor code
   * that reads it sees null.
   */
  @Override
  public BackupCameraCalibratePresenter get() {
    BackupCameraCalibratePresenter instance = newInstance(viewProvider.get());
    BackupCameraCalibratePresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static BackupCameraCalibratePresenterFactory create(
      Provider<BackupCameraCalibrateContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new BackupCameraCalibratePresenterFactory(viewProvider, vehicleManagerProvider);
  }

  /** Proxies {@link BackupCameraCalibratePresenter#BackupCameraCalibratePresenter(BackupCameraCalibrateContract.View)}. */
  public static BackupCameraCalibratePresenter newInstance(
      BackupCameraCalibrateContract.View view) {
    // Returns a presenter whose mVehicleManager is still unset; a caller that uses newInstance
    // alone must set that field itself.
    return new BackupCameraCalibratePresenter(view);
  }
}
