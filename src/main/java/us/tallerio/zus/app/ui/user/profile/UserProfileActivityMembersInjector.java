package us.tallerio.zus.app.ui.user.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets UserProfileActivity's injected fields, in declaration order.
 */
@DaggerGenerated
public final class UserProfileActivityMembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfileContract.ProfilePresenter> presenterProvider;

  public UserProfileActivityMembersInjector(Provider<UserProfileContract.ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<UserProfileContract.ProfilePresenter> presenterProvider) {
    return new UserProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.user.profile.UserProfileActivity.presenter")
  public static void injectPresenter(UserProfileActivity instance, UserProfileContract.ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
