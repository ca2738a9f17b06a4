/*
 * Builds BackupCameraPresenter objects from three dependencies: a view, a current-vehicle source
 * and a DeviceManagerProvider. The factory stores three Providers. On every get call it asks each
 * Provider for a value and passes the three values to newInstance, which calls the presenter
 * constructor. Nothing is cached here, so each get returns a new presenter. newInstance can also
 * be called directly when all three values are already at hand.
 */
package us.tallerio.zus.cam.ui.activity.backupcamera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.DeviceManagerProvider;

@DaggerGenerated
public final class BackupCameraPresenterFactory implements Factory<BackupCameraPresenter> {
  private final Provider<BackupCameraContract.View> viewProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  /**
   * Holds the Provider of DeviceManagerProvider under the name userInteractorProvider; its value
   * becomes the constructor's third argument.
   */
  private final Provider<DeviceManagerProvider> userInteractorProvider;

  public BackupCameraPresenterFactory(
      Provider<BackupCameraContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<DeviceManagerProvider> userInteractorProvider) {
    this.viewProvider = viewProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the view's get runs first. If any get fails,
   * construction stops before a presenter exists.
   */
  @Override
  public BackupCameraPresenter get() {
    return newInstance(
        viewProvider.get(), currentVehicleProviderProvider.get(), userInteractorProvider.get());
  }

  public static BackupCameraPresenterFactory create(
      Provider<BackupCameraContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<DeviceManagerProvider> userInteractorProvider) {
    return new BackupCameraPresenterFactory(
        viewProvider, currentVehicleProviderProvider, userInteractorProvider);
  }

  /** Proxies {@link BackupCameraPresenter#BackupCameraPresenter(BackupCameraContract.View, CurrentVehicleProvider, DeviceManagerProvider)}. */
  public static BackupCameraPresenter newInstance(
      BackupCameraContract.View view,
      CurrentVehicleProvider currentVehicleProvider,
      DeviceManagerProvider userInteractor) {
    // A plain constructor call with no null checks in this method.
    return new BackupCameraPresenter(view, currentVehicleProvider, userInteractor);
  }
}
