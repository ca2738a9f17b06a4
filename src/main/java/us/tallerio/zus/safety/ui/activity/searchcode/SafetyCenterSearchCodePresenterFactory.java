/*
 * Builds SafetyCenterSearchCodePresenter objects for Dagger. get() passes the view from
 * viewProvider to the one-argument constructor. It then writes an AccountService from
 * userManagerProvider into the presenter's mUserManager field through
 * SafetyCenterSearchCodePresenterMembersInjector. The result has both dependencies in place.
 */
package us.tallerio.zus.safety.ui.activity.searchcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class SafetyCenterSearchCodePresenterFactory implements Factory<SafetyCenterSearchCodePresenter> {
  private final Provider<SafetyCenterSearchCodeContract.View> viewProvider;

  /**
   * Its AccountService value ends up in the presenter's mUserManager field.
   */
  private final Provider<AccountService> userManagerProvider;

  public SafetyCenterSearchCodePresenterFactory(Provider<SafetyCenterSearchCodeContract.View> viewProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SafetyCenterSearchCodePresenter get() {
    SafetyCenterSearchCodePresenter instance = newInstance(viewProvider.get());
    // Field injection happens only after the constructor returns, so mUserManager is still unset
    // while the constructor runs.
    SafetyCenterSearchCodePresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SafetyCenterSearchCodePresenterFactory create(Provider<SafetyCenterSearchCodeContract.View> viewProvider,
      Provider<AccountService> userManagerProvider) {
    return new SafetyCenterSearchCodePresenterFactory(viewProvider, userManagerProvider);
  }

  /**
   * Returns a presenter without mUserManager set; only get() fills that field.
   */
  public static SafetyCenterSearchCodePresenter newInstance(
      SafetyCenterSearchCodeContract.View view) {
    return new SafetyCenterSearchCodePresenter(view);
  }
}
