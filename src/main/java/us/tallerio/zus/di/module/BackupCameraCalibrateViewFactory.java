package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateContract;

/**
 * Resolves the screen as BackupCameraCalibrateContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BackupCameraCalibrateViewFactory implements Factory<BackupCameraCalibrateContract.View> {
  private final ViewModule module;

  public BackupCameraCalibrateViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BackupCameraCalibrateViewFactory create(ViewModule module) {
    return new BackupCameraCalibrateViewFactory(module);
  }

  public static BackupCameraCalibrateContract.View providerBackupCameraCalibrateView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackupCameraCalibrateView());
  }

  @Override
  public BackupCameraCalibrateContract.View get() {
    return providerBackupCameraCalibrateView(module);
  }
}
