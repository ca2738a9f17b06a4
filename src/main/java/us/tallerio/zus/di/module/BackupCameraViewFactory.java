package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraContract;

/**
 * Resolves the screen as BackupCameraContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class BackupCameraViewFactory implements Factory<BackupCameraContract.View> {
  private final ViewModule module;

  public BackupCameraViewFactory(ViewModule module) {
    this.module = module;
  }

  public static BackupCameraViewFactory create(ViewModule module) {
    return new BackupCameraViewFactory(module);
  }

  public static BackupCameraContract.View providerBackupCameraView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackupCameraView());
  }

  @Override
  public BackupCameraContract.View get() {
    return providerBackupCameraView(module);
  }
}
