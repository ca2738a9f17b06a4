/*
 * Fills the mUserManager and mDisposableController fields of a NotificationsSettingActivity.
 * injectMembers takes one instance from each stored provider per call and hands it to a static
 * setter that writes the field directly. The account service is set first and the DisposeTrigger
 * second.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class NotificationsSettingActivityMembersInjector implements MembersInjector<NotificationsSettingActivity> {
  /**
   * Supplies the AccountService for mUserManager.
   */
  private final Provider<AccountService> userManagerProvider;

  /**
   * Supplies the DisposeTrigger stored in mDisposableController.
   */
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public NotificationsSettingActivityMembersInjector(
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<NotificationsSettingActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider) {
    return new NotificationsSettingActivityMembersInjector(userManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingActivity instance) {
    // If the first provider throws, mDisposableController is not assigned.
    injectMUserManager(instance, userManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.NotificationsSettingActivity.mUserManager")
  public static void injectMUserManager(NotificationsSettingActivity instance,
      AccountService mUserManager) {
    // A direct assignment, so the field must be visible to this package. Null passes through
    // unchanged.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.NotificationsSettingActivity.mDisposableController")
  public static void injectMDisposableController(NotificationsSettingActivity instance,
      DisposeTrigger mDisposableController) {
    // The DisposeTrigger instance is stored as given. Whether it is shared with other objects
    // depends on the provider's scope.
    instance.mDisposableController = mDisposableController;
  }
}
