package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.ui.user.profile.UserProfileContract;

/**
 * Resolves the screen as UserProfileContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class UserProfileViewFactory implements Factory<UserProfileContract.View> {
  private final ViewModule module;

  public UserProfileViewFactory(ViewModule module) {
    this.module = module;
  }

  public static UserProfileViewFactory create(ViewModule module) {
    return new UserProfileViewFactory(module);
  }

  public static UserProfileContract.View providerUserProfileView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileView());
  }

  @Override
  public UserProfileContract.View get() {
    return providerUserProfileView(module);
  }
}
