/*
 * Gives a BackupCameraCalibrateActivity its presenter. The Provider passed to the constructor or
 * to create is read once per injectMembers call. The result goes to the static setter, which
 * writes mPresenter directly.
 */
package us.tallerio.zus.cam.ui.activity.calibrate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BackupCameraCalibrateActivityMembersInjector implements MembersInjector<BackupCameraCalibrateActivity> {
  private final Provider<BackupCameraCalibrateContract.Presenter> presenterProvider;

  public BackupCameraCalibrateActivityMembersInjector(
      Provider<BackupCameraCalibrateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter is whatever the Provider returns at call time. Calling this twice replaces the
   * field with the result of a second get.
   */
  @Override
  public void injectMembers(BackupCameraCalibrateActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BackupCameraCalibrateActivity> create(
      Provider<BackupCameraCalibrateContract.Presenter> presenterProvider) {
    return new BackupCameraCalibrateActivityMembersInjector(presenterProvider);
  }

  /**
   * Stores the given presenter, null included, without any checks.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity.mPresenter")
  public static void injectMPresenter(BackupCameraCalibrateActivity instance, BackupCameraCalibrateContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
