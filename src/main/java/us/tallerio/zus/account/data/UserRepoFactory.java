package us.tallerio.zus.account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserRepositoryImpl over the store the provider gives, a new repository on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepoFactory implements Factory<UserRepositoryImpl> {
  private final Provider<UserStore> userStoreProvider;

  public UserRepoFactory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static UserRepoFactory create(Provider<UserStore> userStoreProvider) {
    return new UserRepoFactory(userStoreProvider);
  }

  public static UserRepositoryImpl newInstance() {
    return new UserRepositoryImpl();
  }

  @Override
  public UserRepositoryImpl get() {
    UserRepositoryImpl instance = newInstance();
    UserRepositoryImplMembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }
}
