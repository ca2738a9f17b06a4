/*
 * Supplies a BackupCameraActivity with its presenter and with an AccountService, which it stores
 * in mUserManager. Both Providers are captured at construction. injectMembers reads each one once
 * and passes the values to the static setters, presenter first and account service second. The
 * setters assign the fields directly and can also be called separately.
 */
package us.tallerio.zus.cam.ui.activity.backupcamera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class BackupCameraActivityMembersInjector implements MembersInjector<BackupCameraActivity> {
  private final Provider<BackupCameraContract.Presenter> presenterProvider;

  /**
   * Supplies the AccountService that ends up in the mUserManager field.
   */
  private final Provider<AccountService> userManagerProvider;

  public BackupCameraActivityMembersInjector(
      Provider<BackupCameraContract.Presenter> presenterProvider,
      Provider<AccountService> userManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The presenter's get runs first, so if it throws, mUserManager is never assigned.
   */
  @Override
  public void injectMembers(BackupCameraActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BackupCameraActivity> create(
      Provider<BackupCameraContract.Presenter> presenterProvider,
      Provider<AccountService> userManagerProvider) {
    return new BackupCameraActivityMembersInjector(presenterProvider, userManagerProvider);
  }

  /**
   * Assigns mPresenter without a null check; the field must not be private for this direct write
   * to compile.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity.mPresenter")
  public static void injectMPresenter(BackupCameraActivity instance, BackupCameraContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity.mUserManager")
  public static void injectMUserManager(BackupCameraActivity instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
